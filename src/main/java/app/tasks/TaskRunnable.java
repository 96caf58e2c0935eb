package app.tasks;

import app.activity.ActivityReporter;
import app.activity.DeferredRunner;
import app.appcompat.BaseCompatActivity;
import app.callback.BaseActivity;
import app.callback.SavedStateController;
import app.camera.FocusCallback;
import app.camera.FocusManager;
import app.common.DialogNavigator;
import app.common.FontBufferUtils;
import app.database.AppPreferences;
import app.database.SettingsRepository;
import app.drag.DragHelper;
import app.effects.BaseEffect;
import app.emoji.FontMetadataLoader;
import app.emoji.MetadataRepo;
import app.fonts.FontInfo;
import app.model.AppointmentType;
import app.model.SystemSettings;
import app.scanner.ScannerSupport;
import app.sheet.SettleTracker;
import app.support.RefHolder;
import app.support.TypefaceSupport;
import app.textfield.DropdownIconDelegate;
import app.textfield.ToggleIconDelegate;
import app.typeface.TypefaceImpl;
import app.util.ValueHolder;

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
    public final int taskId;
    public final Object target;

    /**
     * taskId picks the branch in run(), and target must have the type that branch casts to, or
     * run() throws ClassCastException.
     */
    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {

            // API 28 and up recreates directly. Below that, the reflective path runs only when the
            // stop methods were found, and on API 26 and 27 also requestRelaunch. Otherwise, or if
            // any step throws, a plain recreate runs.
            case 0: {
                Activity act = (Activity) target;
                // A finishing activity is left as it is.
                if (!act.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        act.recreate();
                    } else {
                        boolean relaunchApi = sdkInt == 26 || sdkInt == 27;
                        Method requestRelaunch = ActivityRecreateHelper.requestRelaunchMethod;
                        if ((!relaunchApi || requestRelaunch != null)
                                && (ActivityRecreateHelper.performStopMethod != null || ActivityRecreateHelper.performStopLegacyMethod != null)) {
                            try {
                                Object mActivityRecord = ActivityRecreateHelper.tokenField.get(act);
                                if (mActivityRecord != null) {
                                    Object mActivityThread = ActivityRecreateHelper.mainThreadField.get(act);
                                    if (mActivityThread != null) {
                                        Application application = act.getApplication();
                                        // Registered before the relaunch request, so lifecycle
                                        // events raised during the relaunch reach these callbacks.
                                        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(act);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        handler.post(new PostedTask(callbacks, 0, mActivityRecord));
                                        try {
                                            if (relaunchApi) {
                                                // The ten arguments follow the reflected method's
                                                // parameter order. A wrong count or type makes
                                                // invoke throw, and the catch then falls back to
                                                // recreate.
                                                requestRelaunch.invoke(mActivityThread, mActivityRecord, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                act.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so it is queued even when the
                                            // relaunch throws.
                                            handler.post(new PostedTask(application, callbacks, 1, false));
                                        }
                                        // Leaves the switch so that the fallback recreate below
                                        // does not run a second time.
                                        break;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        act.recreate();
                    }
                }
                break;
            }

            case 1: {
                CentroCusto centroCusto = (CentroCusto) target;
                // The runnable reposts itself every 1000 ms until the count reaches 120, about two
                // minutes. It then navigates if still attached and stops.
                int seconds = ++centroCusto.seconds;
                Handler handler = centroCusto.handler;
                if (seconds >= 120) {
                    if (centroCusto.isAttached()) {
                        DialogNavigator.forFragment(centroCusto).navigate(2131296404, null);
                    }
                    TaskRunnable runnable2 = centroCusto.runnable;
                    // Removes any pending post so the countdown does not continue past the limit.
                    handler.removeCallbacks(runnable2);
                } else {
                    TaskRunnable runnable1 = centroCusto.runnable;
                    handler.postDelayed(runnable1, 1000L);
                }
                break;
            }

            case 2: {
                Toast toast = (Toast) ((ValueHolder) target).value;
                if (toast != null) {
                    toast.cancel();
                }
                break;
            }

            case 3: {
                SharedPreferences generalSharedPrefs = AppPreferences.generalSharedPrefs;
                // A missing flag counts as first access, since the default is true.
                boolean firstAccess = generalSharedPrefs.getBoolean("primeiro_acesso", true);
                Splash splash = (Splash) target;
                if (firstAccess) {
                    DialogNavigator.forFragment(splash).navigate(2131296818, null);
                } else {
                    SettingsRepository repository = SettingsRepository.instance;
                    SystemSettings settings;
                    if (repository != null) {
                        settings = repository.getSettings();
                    } else {
                        settings = null;
                    }
                    if (splash.isAttached()) {
                        // Status 1 skips the mode and type checks and goes to the navigation at
                        // the end of this block.
                        if (settings == null || settings.status != 1) {
                            if (settings != null && settings.mode == 1) {
                                // The repository instance is read again here instead of reusing
                                // settings.
                                SettingsRepository currentRepository = SettingsRepository.instance;
                                SystemSettings currentSettings;
                                String modeCode;
                                if (currentRepository != null && (currentSettings = currentRepository.getSettings()) != null) {
                                    modeCode = currentSettings.modeCode;
                                } else {
                                    modeCode = null;
                                }
                                if (modeCode != null && modeCode.length() != 0) {
                                    DialogNavigator.forFragment(splash).navigate(2131296365, null);
                                    break;
                                }
                            }
                            String markingType = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null);
                            // Linear search for the type whose code matches the stored value. A
                            // null or unknown value leaves appointmentType null, which takes the
                            // non-facial navigation.
                            Iterator iterator = AppointmentType.entries.iterator();
                            AppointmentType appointmentType;
                            do {
                                if (!iterator.hasNext()) {
                                    appointmentType = null;
                                    break;
                                }
                                appointmentType = (AppointmentType) iterator.next();
                            } while (!appointmentType.code.equals(markingType));
                            if (appointmentType == AppointmentType.FACIAL) {
                                DialogNavigator.forFragment(splash).navigate(2131296450, null);
                                break;
                            }
                            DialogNavigator.forFragment(splash).navigate(2131296690, null);
                            break;
                        }
                        DialogNavigator.forFragment(splash).navigate(2131296490, null);
                    }
                }
                break;
            }

            case 4: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                synchronized (loader.lock) {
                    // Nothing is loaded when no callback is registered.
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontInfo font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        // Only synchronizes on the lock before continuing.
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result other than 0 becomes a failure delivered through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        // Trace sections nest, and each endSection closes the latest open one, so
                        // begin and end calls must stay paired.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontInfo[] fonts = {font};
                        TypefaceImpl.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceSupport.impl.createFromFontInfo(loader.context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontBufferUtils.mapFile(loader.context, font.uri);
                        // A missing buffer or typeface is reported as a failure rather than
                        // building a repo from partial data.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new MetadataRepo(typeface, FontBufferUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read under the lock, so one cleared after loading began
                    // receives nothing.
                    synchronized (loader.lock) {
                        BaseEffect callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    // cleanUp runs once on both the success path and the failure path.
                    loader.cleanUp();
                    return;
                } catch (Throwable th) {
                    error = th;
                }
                synchronized (loader.lock) {
                    BaseEffect callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }
                loader.cleanUp();
                return;
            }

            case 5: {
                ScannerSupport.update((BarcodeView) ((RefHolder) target).ref);
                break;
            }

            case 6: {
                FocusManager focusManager = ((FocusCallback) target).manager;
                focusManager.busy = false;
                focusManager.proceed();
                break;
            }

            case 7: {
                BaseCompatActivity compatActivity = (BaseCompatActivity) target;
                compatActivity.invalidateOptionsMenu();
                break;
            }

            case 8: {
                DeferredRunner runner = (DeferredRunner) target;
                Runnable runnable = runner.pendingRunnable;
                if (runnable != null) {
                    // pendingRunnable is cleared only after run() returns. If run() throws, the
                    // runnable stays pending.
                    runnable.run();
                    runner.pendingRunnable = null;
                }
                break;
            }

            case 9: {
                ActivityReporter.notifyReporters((ActivityReporter) target);
                break;
            }

            case 10: {
                BaseActivity baseActivity = (BaseActivity) target;
                SavedStateController savedStateController = baseActivity.savedStateController;
                Bundle savedStateBundle = baseActivity.savedViewState;
                savedStateController.stateRegistry.restore(savedStateBundle);
                // Cleared after restoring so the same bundle is not restored twice.
                baseActivity.savedViewState = null;
                break;
            }

            case 11: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                int resumedCounter = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP also needs no started
                // activity and a pause already sent, which keeps PAUSE ahead of STOP.
                if (resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                break;
            }

            case 12: {
                com.google.android.material.timepicker.e_2 timepickerComponent = (com.google.android.material.timepicker.e_2) target;
                timepickerComponent.f();
                break;
            }

            case 13: {
                ((CarouselLayoutManager) target).n0();
                break;
            }

            case 14: {
                View view = (View) target;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                break;
            }

            case 15: {
                SettleTracker tracker = (SettleTracker) target;
                // Cleared first so that another settle step can be posted, including from
                // continueSettling below.
                tracker.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettling(tracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.r(tracker.targetState);
                }
                break;
            }

            case 16: {
                ((ScheduledWork) ((RefHolder) target).ref).execute();
                break;
            }

            case 17: {
                ToggleIconDelegate toggleDelegate = (ToggleIconDelegate) target;
                toggleDelegate.setIconChecked(true);
                break;
            }

            case 18: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setIconChecked(isPopupShowing);
                // The icon state and popupWasShowing come from the same single read of the popup.
                delegate.popupWasShowing = isPopupShowing;
                break;
            }

            // Every taskId above 18 lands here, so target must then be a TextInputLayout.
            default:
                ((TextInputLayout) target).i.requestLayout();
                break;
        }
    }
}
