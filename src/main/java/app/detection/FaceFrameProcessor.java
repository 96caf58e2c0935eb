/*
 * A new FaceCaptureLambda is created for each frame, so only the fields of this processor carry
 * state from one frame to the next. livenessPassed is static, so every processor instance shares
 * it, including the QR screen's.
 */
package app.detection;

import app.camera.FaceCaptureLambda;
import app.model.SystemSettings;

import br.com.meldatra.model.camera.FaceView;
import br.com.meldatra.view.Facial;

import com.kbyai.facesdk.FaceDetectionParam;

import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * Face detection on the camera's preview frames. The per-frame work is FaceCaptureLambda's frame
 * path (taskId 0), which reads and writes the state kept here. facial is null on the QR screen.
 */
public final class FaceFrameProcessor implements FrameProcessor {
    // Whether the last face scored above the threshold
    public static boolean livenessPassed;

    public final Facial facial;
    public final FaceView faceView;
    public SystemSettings settings;
    public final FaceDetectionParam detectionParam = new FaceDetectionParam();
    public Date firstDetectionTime;
    public ArrayList<Float> livenessScores = new ArrayList<>();
    // The screen's threshold; the QR screen's 0.7 when there is no facial screen
    public final BigDecimal threshold;

    public FaceFrameProcessor(Facial facial, FaceView faceView) {
        this.facial = facial;
        this.faceView = faceView;
        this.detectionParam.check_liveness = true;
        // Liveness checking is switched on at level 0. The same param object is set once here and
        // reused for every frame.
        this.detectionParam.check_liveness_level = 0;
        // The double constructor keeps the exact binary value of 0.7, which is slightly below the
        // decimal 0.7.
        this.threshold = facial != null ? facial.threshold : new BigDecimal(0.7);
    }

    @Override
    public void process(Frame frame) {
        // The lambda is fresh for each frame and holds nothing of its own between calls.
        new FaceCaptureLambda(1, 0, this).invoke(frame);
    }
}
