/*
 * Runs one of several steps for the Qrcode screen, selected by kind, against shared state held on
 * that Qrcode. That state is the static cameraPaused flag, the retry counter, the camera, text and
 * main handlers, and the stored runnables. Kind 0 shows the overlay and starts the ActionRunnable
 * countdown that ends in a photo. Kinds 1, 2, 4 and 6 cancel queued work and unpause the camera,
 * with 4 and 6 also deleting the temp file and stopping the countdown. Kind 7 retries once per
 * second up to a limit, and the default kind restores the scanner's idle look and resumes it.
 */
package app.tasks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.list.binding.QrcodeBinding;

import br.com.meldatra.view.Qrcode;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import pl.droidsonroids.gif.GifImageView;

public final class QrcodeRunnable implements Runnable {
    /**
     * Kinds 1 and 2 behave the same, and so do 4 and 6. Any value from 8 upward runs the default
     * branch.
     */
    public final int kind;
    public final Qrcode qrcode;

    public QrcodeRunnable(Qrcode qrcode, int kind) {
        this.kind = kind;
        this.qrcode = qrcode;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // While a capture is in progress the overlay and countdown are not restarted,
                // which avoids two countdowns sharing the pending-runnable slot.
                if (Qrcode.cameraPaused) {
                    return;
                }
                QrcodeBinding binding = qrcode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout root = binding.rootLayout;
                qrcode.showView(root);
                qrcode.retryCount = 0;
                // start the countdown before taking the picture
                Ref.IntRef counter = new Ref.IntRef();
                counter.element = 3;
                ActionRunnable runnable = new ActionRunnable(qrcode, 1, counter);
                // Must be stored before running, because the countdown reposts and cancels itself
                // through qrcode.pendingRunnable, not through a local reference.
                qrcode.pendingRunnable = runnable;
                // Running directly instead of posting shows 3 immediately, and the first decrement
                // is then scheduled 444 ms later.
                runnable.run();
                return;
            }
            case 1: {
                // Cancels only queued callbacks. A runnable already executing is not interrupted.
                Handler handler = qrcode.cameraHandler;
                QrcodeRunnable runnable = qrcode.runnable;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    qrcode.textHandler.removeCallbacks(qrcode.textRunnable);
                    Qrcode.cameraPaused = false;
                    qrcode.updateStatusIcon();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
            }
            case 2: {
                Handler handler = qrcode.cameraHandler;
                QrcodeRunnable runnable = qrcode.runnable;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    qrcode.textHandler.removeCallbacks(qrcode.textRunnable);
                    Qrcode.cameraPaused = false;
                    qrcode.updateStatusIcon();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
            }
            case 3: {
                qrcode.updateStatusIcon();
                return;
            }
            case 4: {
                // Requires that kind 0 has run at least once, since an unset pendingRunnable
                // throws here after the temp file is already deleted and the camera callbacks
                // removed.
                qrcode.deleteTempFile();
                Handler handler = qrcode.cameraHandler;
                QrcodeRunnable runnable = qrcode.runnable;
                if (runnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                handler.removeCallbacks(runnable);
                qrcode.textHandler.removeCallbacks(qrcode.textRunnable);
                Handler mainHandler = qrcode.mainHandler;
                ActionRunnable photo = qrcode.pendingRunnable;
                if (photo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnableFoto");
                    throw null;
                }
                // Cancelling the countdown on the main handler prevents a capture from firing
                // after this reset.
                mainHandler.removeCallbacks(photo);
                Qrcode.cameraPaused = false;
                qrcode.updateStatusIcon();
                return;
            }
            case 5: {
                Qrcode qrcode = this.qrcode;
                QrcodeBinding binding = qrcode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                GifImageView gif = binding.gifLeituraQrcode;
                qrcode.showView(gif);
                return;
            }
            case 6: {
                Qrcode qrcode = this.qrcode;
                qrcode.deleteTempFile();
                Handler handler = qrcode.cameraHandler;
                QrcodeRunnable runnable = qrcode.runnable;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    qrcode.textHandler.removeCallbacks(qrcode.textRunnable);
                    handler = qrcode.mainHandler;
                    ActionRunnable pending = qrcode.pendingRunnable;
                    if (pending != null) {
                        handler.removeCallbacks(pending);
                        Qrcode.cameraPaused = false;
                        qrcode.updateStatusIcon();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runnableFoto");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
            }
            case 7: {
                Qrcode qrcode = this.qrcode;
                // Pre-increment, so the first retry counts as 1. Going from 119 to 120 stops the
                // loop, which gives up to 120 attempts about one second apart. Kind 0 and the
                // countdown end both reset the counter to 0.
                int retries = ++qrcode.retryCount;
                Handler handler = qrcode.cameraHandler;
                // give up after 120 one-second retries
                if (retries >= 120) {
                    boolean foreground = qrcode.isAdded();
                    if (foreground) {
                        // Navigation happens only while the fragment is attached. Cancelling the
                        // callbacks below happens either way.
                        NavHostFragment.findNavController(qrcode).navigate(2131296404, null);
                    }
                    QrcodeRunnable runnable = qrcode.runnable;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                        // Returns without reposting, so the retry loop ends here.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                }
                QrcodeRunnable runnable = qrcode.runnable;
                if (runnable != null) {
                    // Posts qrcode.runnable rather than this instance, so the loop continues only
                    // if that field holds a kind-7 runnable.
                    handler.postDelayed(runnable, 1000L);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                return;
            }
            default: {
                Qrcode qrcode = this.qrcode;
                // Clears the running state before the UI is reset, so updateDefaultText sees the
                // camera as stopped.
                qrcode.cameraRunning = false;
                qrcode.updateDefaultText();

                QrcodeBinding binding = qrcode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = binding.barcodeScanner.getRootView();
                // The icon and status views are found from the scanner's root view by id, not
                // through the binding.
                ImageView imageView = root.findViewById(2131296346);
                Context iconContext = qrcode.requireContext().getApplicationContext();
                int iconId = 2131165322;
                Drawable drawable = iconContext.getDrawable(iconId);
                imageView.setImageDrawable(drawable);

                QrcodeBinding viewBinding = qrcode.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View statusView = viewBinding.barcodeScanner.getRootView();
                TextView status = statusView.findViewById(2131296592);
                Context hostContext = qrcode.requireContext();
                Context appContext = hostContext.getApplicationContext();
                int colorId = 2131034941;
                int bg = appContext.getColor(colorId);
                status.setBackgroundColor(bg);

                QrcodeBinding zbinding = qrcode.binding;
                if (zbinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scanning resumes only after the icon and status colour are reset.
                zbinding.barcodeScanner.resume();
                return;
            }
        }
    }
}
