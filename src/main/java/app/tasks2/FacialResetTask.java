/*
 * Resets a Facial screen to live capture, run as a Runnable with kind choosing the variant. Kind 0
 * clears the still image in closeImage and shows the camera preview. Any other kind deletes the
 * photo file instead. Both paths then restart the Fotoapparat camera, cancel the given toast,
 * clear the static Facial.capturing flag, zero retryCount and restore the default text. They also
 * start a retry runnable if none exists and call setViewVisibility(false). The Facial's binding
 * and fotoapparat must already be set, or run throws UninitializedPropertyAccessException.
 */
package app.tasks2;

import android.widget.Toast;

import br.com.meldatra.view.Facial;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.view.CameraView;

import app.list.binding.FacialBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FacialResetTask implements Runnable {

    /**
     * Chooses the branch in run: 0 for the preview reset, any other value for the photo-file
     * reset.
     */
    public final int kind;

    public final Facial facial;
    public final Toast toast;

    public FacialResetTask(Facial facial, Toast toast, int kind) {
        this.kind = kind;
        this.facial = facial;
        this.toast = toast;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Facial facial = this.facial;
                FacialBinding facialBinding = facial.binding;
                // The Kotlin helper always throws UninitializedPropertyAccessException, so the
                // following throw null is never reached.
                if (facialBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                facialBinding.closeImage.setImageBitmap(null);
                FacialBinding facialBinding2 = facial.binding;
                if (facialBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CameraView cameraView = facialBinding2.cameraView;
                Intrinsics.checkNotNullExpressionValue(cameraView, "preview");
                facial.showView(cameraView);
                Fotoapparat cameraController = facial.fotoapparat;
                if (cameraController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                    throw null;
                }
                cameraController.start();
                this.toast.cancel();
                // capturing is static, so this clears the flag shared by every Facial, not only
                // this instance.
                Facial.capturing = false;
                facial.retryCount = 0;
                facial.updateDefaultText();
                // The pending task is only created and started once
                if (facial.retryRunnable == null) {
                    // The 5 selects the FacialRunnable kind. The runnable is stored before it
                    // runs, so later resets find it non-null and skip this block.
                    facial.retryRunnable = new FacialRunnable(facial, 5);
                    facial.retryRunnable.run();
                }
                facial.setViewVisibility(false);
                return;
            default:
                Facial facial2 = this.facial;
                // This variant removes the stored photo rather than clearing the image view, and
                // it does not switch back to the camera preview.
                facial2.deletePhotoFile();
                Fotoapparat cameraController2 = facial2.fotoapparat;
                if (cameraController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                    throw null;
                }
                cameraController2.start();
                this.toast.cancel();
                Facial.capturing = false;
                facial2.retryCount = 0;
                facial2.updateDefaultText();
                if (facial2.retryRunnable == null) {
                    facial2.retryRunnable = new FacialRunnable(facial2, 5);
                    facial2.retryRunnable.run();
                }
                facial2.setViewVisibility(false);
                return;
        }
    }
}
