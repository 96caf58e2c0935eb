/*
 * Runs one of several UI and setup actions on whatever thread posts it, chosen by the integer kind
 * given at construction, with target and argument cast to the types that kind needs. Kind 0 ends a
 * ripple animation. Kind 1 is a self-reposting countdown that ends in a camera capture on a Qrcode
 * screen. Kind 2 routes navigation after a response, kind 3 hands a loaded font to its callback,
 * and kind 7 schedules a delayed profile write. Any other kind handles a server Resposta inside
 * MainActivity: location permissions, offline event sync and clearing the shared syncing flag.
 */
package app.tasks2;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.HandlerCompat;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.camera.FaceCaptureLambda;

import app.database.AccessRequester;
import app.database.AppPreferences;
import app.database.EventDatabase;
import org.json.simple.JSONArray;
import app.list.binding.QrcodeBinding;
import app.model.AppointmentType;
import app.model.Resposta;
import app.model.SystemSettings;
import app.util.CursorJson;

import br.com.meldatra.MainActivity;
import br.com.meldatra.model.repository.RippleBackground;
import br.com.meldatra.view.Humor;
import br.com.meldatra.view.Qrcode;
import br.com.meldatra.view.TipoMarcacao;

import com.ifractal.android.liblocationsmanager.LifecycleApp;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.result.PhotoResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Holds only immutable fields, so one instance can be posted to a Handler many times. The
 * countdown in kind 1 relies on this by reposting the same object.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Kinds 0, 1, 2, 3 and 7 have their own branches. Every other value, including 4, 5 and 6,
     * falls into the default branch, which treats target as a Resposta and argument as a
     * MainActivity.
     */
    public final int kind;
    /**
     * The cast applied depends on kind, so pairing a kind with the wrong target type fails with
     * ClassCastException only when run() executes.
     */
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RippleBackground background = (RippleBackground) target;
                // The animator is ended only while the flag says it is running. A running flag
                // with no animatorSet assigned throws instead.
                if (background.animationRunning) {
                    AnimatorSet set = background.animatorSet;
                    if (set != null) {
                        set.end();
                        background.animationRunning = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                        throw null;
                    }
                }
                ((Humor) argument).onRippleFinished(true);
                return;
            }
            case 1: {
                Qrcode qrcode = (Qrcode) target;
                QrcodeBinding binding = qrcode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same IntRef is read and written on every repost, so it carries the countdown
                // state between runs.
                Ref.IntRef counter = (Ref.IntRef) argument;
                String text = String.valueOf(counter.element);
                // The title shows the current value before it changes. Starting from 3, the
                // displayed sequence is 3, 2, 1, 0.
                binding.titleText.setText(text);
                int value = counter.element;
                Handler handler = qrcode.mainHandler;
                if (value == 0) {
                    QrcodeBinding viewBinding = qrcode.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout layout = viewBinding.rootLayout;
                    qrcode.hideView(layout);
                    // countdown finished: save the picture to the file and load it as a bitmap
                    if (!Qrcode.cameraPaused) {
                        // Setting the flag before capturing means later countdowns skip the
                        // capture, and QrcodeRunnable kind 0 returns early, until one of
                        // QrcodeRunnable kinds 1, 2, 4 or 6 clears it.
                        Qrcode.cameraPaused = true;
                        qrcode.retryCount = 0;
                        qrcode.showStatusText(null, false);
                        qrcode.setViewVisibility(true);
                        Fotoapparat fotoapparat = qrcode.fotoapparat;
                        if (fotoapparat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                            throw null;
                        }
                        PhotoResult photoResult = fotoapparat.takePicture();
                        File file = qrcode.photoFile;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("file");
                            throw null;
                        }
                        // The same PhotoResult is first written to photoFile and then converted to
                        // a bitmap. An unset photoFile throws before any save happens.
                        photoResult.saveToFile(file);

                        PendingResult bitmapResult = photoResult.toBitmap();

                        IndexedListener indexed = new IndexedListener(qrcode, 1);
                        FaceCaptureLambda lambda = new FaceCaptureLambda(1, 1, indexed);
                        // The bitmap arrives asynchronously. The listener built with index 1 and
                        // bound to this Qrcode receives it later, not within this run.
                        bitmapResult.whenAvailable(lambda);
                    }
                    // Resetting to 3 lets a countdown that reuses this counter start again from 3.
                    counter.element = 3;
                    ActionRunnable pending = qrcode.pendingRunnable;
                    if (pending != null) {
                        // Removing any queued copy of the pending runnable stops the countdown at
                        // zero instead of letting it repost.
                        handler.removeCallbacks(pending);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runnableFoto");
                        throw null;
                    }
                } else {
                    // For example, with value 2 the counter becomes 1 and the runnable is
                    // reposted. With a 444 ms step, going from 3 to 0 takes about 1332 ms.
                    counter.element = value - 1;
                    ActionRunnable pending = qrcode.pendingRunnable;
                    if (pending != null) {
                        // Reposts qrcode.pendingRunnable rather than this instance, so that field
                        // must hold this countdown for the chain to continue.
                        handler.postDelayed(pending, 444L);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runnableFoto");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                TipoMarcacao context = (TipoMarcacao) target;
                // Skips everything when the fragment is not attached, because findNavController
                // would not work on a detached fragment.
                if (context.isAdded()) {
                    Resposta res = (Resposta) argument;
                    if (res.success) {
                        String cc = null;
                        EventDatabase eventDatabase = EventDatabase.instance;
                        SystemSettings settings = (eventDatabase != null) ? eventDatabase.getSettings() : null;
                        boolean colab = (settings == null) || settings.mood != 1;
                        if (colab) {
                            boolean isCC = false;
                            if (settings != null && settings.costCenter == 1) {
                                EventDatabase database = EventDatabase.instance;
                                if (database != null) {
                                    SystemSettings ccSettings = database.getSettings();
                                    cc = (ccSettings != null) ? ccSettings.cc : null;
                                }
                                // The cost-center destination is chosen only when costCenter is 1
                                // and the stored cc is a non-empty string.
                                isCC = cc != null && cc.length() != 0;
                            }
                            if (isCC) {
                                NavHostFragment.findNavController(context).navigate(2131296365, null);
                            } else {
                                SharedPreferences p = AppPreferences.generalSharedPrefs;
                                if (p == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
                                    throw null;
                                }
                                String tipo = p.getString("tipo_marcacao", null);
                                // Linear search for the entry whose value equals the saved type. A
                                // null or unknown saved type leaves s as null.
                                Iterator it = AppointmentType.entries.iterator();
                                Object s = null;
                                while (it.hasNext()) {
                                    AppointmentType st = (AppointmentType) it.next();
                                    if (st.value.equals(tipo)) {
                                        s = st;
                                        break;
                                    }
                                }
                                // Only FACIAL leads to navigation. Any other type, or no match,
                                // leaves the current screen as it is.
                                if (s == AppointmentType.FACIAL) {
                                    NavHostFragment.findNavController(context).navigate(2131296450, null);
                                }
                            }
                        } else {
                            NavHostFragment.findNavController(context).navigate(2131296490, null);
                        }
                    } else {
                        // A failed response always goes to this destination, regardless of
                        // settings.
                        NavHostFragment.findNavController(context).navigate(2131296850, null);
                    }
                }
                return;
            }
            case 3: {
                Typeface face = (Typeface) argument;
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) target;
                // Delivers the font on whichever thread runs this runnable, typically the thread
                // of the Handler it was posted to.
                fontCallback.onFontRetrieved(face);
                return;
            }
            case 7: {
                ProfileInstallerInitializer pii = (ProfileInstallerInitializer) target;
                pii.getClass();
                Handler handler;
                // On API 28 and later, the async handler's messages are not held back by
                // synchronization barriers on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // random jitter added to the fixed delay
                int rand = new Random().nextInt(Math.max(1000, 1));
                // nextInt(Math.max(1000, 1)) is nextInt(1000), giving 0 to 999. The delay is
                // therefore between 5000 and 5999 ms, for example 5000 + 437 = 5437 ms.
                int delay = 5000 + rand;
                Context context = (Context) argument;
                // The handler only schedules the work. writeProfile itself runs on a new thread so
                // that its file work stays off the main looper.
                handler.postDelayed(() -> new Thread(() -> ProfileInstaller.writeProfile(context)).start(), (long) delay);
                return;
            }
            default: {
                AccessRequester helper = MainActivity.helper;
                Resposta res = (Resposta) target;
                boolean success = res.success;
                MainActivity activity = (MainActivity) argument;
                // ask for location permissions only when both are missing
                if (success && res.gps_obrigatorio == 1) {
                    String[] perms = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    // Stored on the activity so the permission request below can read the same
                    // list.
                    activity.permissions = CollectionsKt.arrayListOf(perms);
                    Context app = activity.getApplicationContext();
                    int fine = ContextCompat.checkSelfPermission(app, perms[0]);
                    int coarse = ContextCompat.checkSelfPermission(app, perms[1]);
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. If either
                    // permission is already held, updates start at once. Request code 2 identifies
                    // the answer in the activity's permission callback.
                    if (fine != 0 && coarse != 0) {
                        Collection list = activity.permissions;
                        Object[] arr = list.toArray(new String[0]);
                        ActivityCompat.requestPermissions(activity, (String[]) arr, 2);
                    } else {
                        LifecycleApp.instance.startLocationUpdates();
                    }
                }
                // send the unread events when not working online
                if (res.success && MainActivity.syncing) {
                    EventDatabase s = EventDatabase.instance;
                    if (s != null) {
                        SystemSettings settings = s.getSettings();
                        if (settings != null && settings.online == 0) {
                            EventDatabase db = EventDatabase.instance;
                            if (db != null) {
                                SQLiteDatabase sql = db.database;
                                Cursor c = null;
                                if (sql != null) {
                                    // Selects only unread events, ordered oldest code first, so
                                    // they are sent in that order.
                                    c = sql.rawQuery("SELECT codigo FROM evento WHERE lido = 0 ORDER BY codigo ASC", null);
                                }
                                JSONArray events = CursorJson.cursorToJsonList(c);
                                boolean none = events.equals(null);
                                int size = events.size();
                                // With no unread events there is nothing to send, so the sync flag
                                // is cleared and the method stops.
                                if (none | (size < 1)) {
                                    MainActivity.syncing = false;
                                    return;
                                }
                                // On this path syncing is left true. This method does not clear it
                                // after starting the send.
                                EventDatabase.syncEvents(events, db, 0);
                            }
                            // Also reached when the database instance is null, in which case
                            // syncing is left unchanged.
                            return;
                        }
                    }
                }
                if (!res.success) {
                    String info = res.info;
                    // Only a failure whose info contains this exact, case-sensitive text navigates
                    // from the activity's host view.
                    if (info != null && info.contains("Habilitar ifPontoTab")) {
                        Navigation.findNavController(activity, 2131296631).navigate(2131296850, null);
                        MainActivity.syncing = false;
                        return;
                    }
                }
                // Every path not handled above ends here, including success without syncing and
                // online mode, and clears the flag.
                MainActivity.syncing = false;
                return;
            }
        }
    }
}
