/*
 * A Runnable that restarts the Fotoapparat camera on the Qrcode screen and resets its scan state.
 * Mode 0 first clears the captured preview image and shows the live camera preview; any other mode
 * refreshes the status icon at the end instead. Both cancel the toast, clear the static
 * cameraPaused flag, zero retryCount and refresh the default text. They also create and run a
 * mode-7 QrcodeRunnable only when the screen has none, then hide the view.
 */
package app.tasks2;

import android.widget.Toast;

import br.com.meldatra.view.Qrcode;

import app.list.binding.QrcodeBinding;

import io.fotoapparat.Fotoapparat;

public final class ScannerStopTask implements Runnable {
    /**
     * 0 selects the preview-restoring branch; any other value takes the default.
     */
    public final int mode;
    public final Qrcode qrcode;
    /**
     * Cancelled every time the task runs, so it must be non-null.
     */
    public final Toast toast;

    public ScannerStopTask(Qrcode qrcode, Toast toast, int mode) {
        this.mode = mode;
        this.qrcode = qrcode;
        this.toast = toast;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Qrcode activity = qrcode;
                QrcodeBinding binding = activity.binding;

                // Clearing the last captured bitmap and showing the live preview moves the screen
                // from a still image back to the camera.
                binding.previewImageCallback.setImageBitmap(null);
                QrcodeBinding binding2 = activity.binding;
                activity.showView(binding2.cameraPreview);

                Fotoapparat fotoapp = activity.fotoapparat;

                fotoapp.start();
                Toast toast2 = toast;
                toast2.cancel();
                // cameraPaused is static, so it is shared by every Qrcode instance.
                Qrcode.cameraPaused = false;
                activity.retryCount = 0;
                activity.updateDefaultText();
                // The runnable is created only when absent, so repeated runs do not create and run
                // a second one.
                if (activity.runnable == null) {
                    activity.runnable = new QrcodeRunnable(activity, 7);
                    activity.runnable.run();
                }

                activity.setViewVisibility(false);
                break;

            default:
                Qrcode camera = qrcode;
                Fotoapparat cc = camera.fotoapparat;

                cc.start();
                Toast toast3 = toast;
                toast3.cancel();
                Qrcode.cameraPaused = false;
                camera.retryCount = 0;
                camera.updateDefaultText();
                if (camera.runnable == null) {
                    camera.runnable = new QrcodeRunnable(camera, 7);
                    camera.runnable.run();
                }

                camera.setViewVisibility(false);
                // Only the default mode refreshes the status icon.
                camera.updateStatusIcon();
        }
    }
}
