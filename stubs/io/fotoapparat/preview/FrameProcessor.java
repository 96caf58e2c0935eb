/*
 * Stand-in for Fotoapparat's FrameProcessor (io.fotoapparat.preview), which no registry serves:
 * what the app gives the camera to receive preview frames.
 */
package io.fotoapparat.preview;

public interface FrameProcessor {
    void process(Frame frame);
}
