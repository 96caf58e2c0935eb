/*
 * Stand-in for Fotoapparat's Resolution (io.fotoapparat.parameter), which no registry serves:
 * a frame's width and height in pixels.
 */
package io.fotoapparat.parameter;

/**
 * Compared by identity here; the real Resolution, a Kotlin data class, compares by value.
 */
public final class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
