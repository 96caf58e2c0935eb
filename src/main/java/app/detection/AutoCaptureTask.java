/*
 * The task blocks its own thread for 1500 ms, so it must run off the main thread. After the wait
 * it posts to the main looper and checks Facial.cameraReady there before taking the photo.
 */
package app.detection;

import android.os.Handler;
import android.os.Looper;

import br.com.meldatra.view.Facial;

/**
 * Automatic photo after the first detection of a face: waits a moment, then takes the photo on the
 * main looper if the face is still ready.
 */
public final class AutoCaptureTask implements Runnable {
    public final FaceFrameProcessor processor;
    public final int kind;

    public AutoCaptureTask(FaceFrameProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            // An interrupt during the wait cancels the capture, and nothing is posted.
            return;
        }
        Facial facial = processor.facial;
        new Handler(Looper.getMainLooper()).post(() -> {
            // The check happens on the main thread after the delay, because the camera may have
            // stopped in the meantime.
            if (facial.cameraReady) {
                facial.takePhoto();
            }
        });
    }
}
