/*
 * Stand-in for Fotoapparat's preview Frame (io.fotoapparat.preview), which no registry serves:
 * one preview frame, image bytes in NV21, its size and its rotation in degrees.
 */
package io.fotoapparat.preview;

import io.fotoapparat.parameter.Resolution;

public final class Frame {
    public final Resolution size;
    public final byte[] image;
    public final int rotation;

    public Frame(Resolution size, byte[] image, int rotation) {
        this.size = size;
        this.image = image;
        this.rotation = rotation;
    }
}
