/*
 * Runs one of several small UI tasks chosen by an integer code, so a single Runnable class can be
 * posted for unrelated jobs. The constructor fixes the code and the object to act on. run casts
 * that object to the type its branch needs, so pairing a code with the wrong kind of target throws
 * ClassCastException. Branches recreate an activity, drive a self-reposting one-second counter on
 * a CentroCusto fragment, cancel a toast, route from the splash screen by stored preferences and
 * settings, and make single view calls.
 */
package app.tasks;

import androidx.activity.ComponentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.database.AppPreferences;
import app.database.EventDatabase;
import app.model.AppointmentType;
import app.model.SystemSettings;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import br.com.meldatra.view.CentroCusto;
import br.com.meldatra.view.Splash;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.BarcodeView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;

// Runnable that performs one of several small tasks, selected by taskId, on the given target.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value without its own case falls to the default branch.
     */
    public final int taskId;
    /**
     * Object the chosen branch casts and acts on; its required type depends on taskId.
     */
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {

            case 0: {
                Activity act = (Activity) target;
                // A finishing activity is left alone, so a screen that is already closing is not
                // relaunched.
                if (!act.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        act.recreate();
                    } else {
                        // The reflective relaunch of androidx.core's ActivityRecreator (not public
                        // API) is left out: the plain recreate runs.
                        act.recreate();
                    }
                }
                break;
            }

            case 1: {
                CentroCusto centroCusto = (CentroCusto) target;
                // The counter lives on the fragment, so every run adds one. With the one-second
                // repost below, reaching 120 takes about two minutes: the run that moves it from
                // 119 to 120 ends the loop.
                int seconds = ++centroCusto.seconds;
                Handler handler = centroCusto.handler;
                if (seconds >= 120) {
                    // Navigation happens only while the fragment is attached, but the callback is
                    // removed either way.
                    if (centroCusto.isAdded()) {
                        NavHostFragment.findNavController(centroCusto).navigate(2131296404, null);
                    }
                    TaskRunnable runnable2 = centroCusto.runnable;
                    handler.removeCallbacks(runnable2);
                } else {
                    TaskRunnable runnable1 = centroCusto.runnable;
                    // Reposting the same runnable schedules the next tick one second later.
                    handler.postDelayed(runnable1, 1000L);
                }
                break;
            }

            case 2: {
                // The toast sits in a shared reference that may still be empty when this runs,
                // hence the null check.
                Toast toast = (Toast) ((ObjectRef) target).element;
                if (toast != null) {
                    toast.cancel();
                }
                break;
            }

            case 3: {
                SharedPreferences generalSharedPrefs = AppPreferences.generalSharedPrefs;
                // A missing key counts as first access, so a fresh install goes to the
                // first-access destination.
                boolean firstAccess = generalSharedPrefs.getBoolean("primeiro_acesso", true);
                Splash splash = (Splash) target;
                if (firstAccess) {
                    NavHostFragment.findNavController(splash).navigate(2131296818, null);
                } else {
                    EventDatabase repository = EventDatabase.instance;
                    SystemSettings settings;
                    if (repository != null) {
                        settings = repository.getSettings();
                    } else {
                        settings = null;
                    }
                    if (splash.isAdded()) {
                        // A settings mood of 1 goes straight to the destination at the end of this
                        // block. Null settings or any other mood go through the costCenter and
                        // marking-type checks.
                        if (settings == null || settings.mood != 1) {
                            if (settings != null && settings.costCenter == 1) {
                                EventDatabase currentRepository = EventDatabase.instance;
                                SystemSettings currentSettings;
                                String modeCode;
                                // Settings are read again from the current instance. cc must be
                                // non-null and non-empty before the costCenter route is taken.
                                if (currentRepository != null && (currentSettings = currentRepository.getSettings()) != null) {
                                    modeCode = currentSettings.cc;
                                } else {
                                    modeCode = null;
                                }
                                if (modeCode != null && modeCode.length() != 0) {
                                    NavHostFragment.findNavController(splash).navigate(2131296365, null);
                                    break;
                                }
                            }
                            String markingType = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null);
                            Iterator iterator = AppointmentType.entries.iterator();
                            AppointmentType appointmentType;
                            // Linear search for the entry whose code equals the stored marking
                            // type. If none matches, including when the preference is absent,
                            // appointmentType ends as null.
                            do {
                                if (!iterator.hasNext()) {
                                    appointmentType = null;
                                    break;
                                }
                                appointmentType = (AppointmentType) iterator.next();
                            } while (!appointmentType.code.equals(markingType));
                            if (appointmentType == AppointmentType.FACIAL) {
                                NavHostFragment.findNavController(splash).navigate(2131296450, null);
                                break;
                            }
                            // Every other result, null included, takes this route.
                            NavHostFragment.findNavController(splash).navigate(2131296690, null);
                            break;
                        }
                        NavHostFragment.findNavController(splash).navigate(2131296490, null);
                    }
                }
                break;
            }

            case 7: {
                ComponentActivity compatActivity = (ComponentActivity) target;
                compatActivity.invalidateOptionsMenu();
                break;
            }

            case 13: {
                ((CarouselLayoutManager) target).notifyItemSizeChanged();
                break;
            }

            case 14: {
                View view = (View) target;
                // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            }

            default:
                ((TextInputLayout) target).getEditText().requestLayout();
                break;
        }
    }
}
