/*
 * Stand-in for Fotoapparat's builder (io.fotoapparat), which no registry serves: the settings the
 * app gives before build(). Written from the app's calls only; one picture serves every lens, so
 * lensPosition is only kept.
 */
package io.fotoapparat;

import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.log.Logger;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.view.CameraView;

public final class FotoapparatBuilder {
    /**
     * Plain public fields here; the real builder takes these through its methods, such as
     * into(cameraView).
     */
    public CameraView cameraView;
    public LensPosition lensPosition;
    public FrameProcessor frameProcessor;
    public Logger logger;

    FotoapparatBuilder() {
    }

    /** The library's builder method for the frame processor (Facial calls it). */
    public FotoapparatBuilder frameProcessor(FrameProcessor frameProcessor) {
        this.frameProcessor = frameProcessor;
        return this;
    }

    public Fotoapparat build() {
        return new Fotoapparat(this);
    }
}
