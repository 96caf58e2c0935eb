/*
 * Stand-in for Fotoapparat's BitmapPhoto (io.fotoapparat.result), which no registry serves: a
 * taken photo decoded to a Bitmap, and its rotation in degrees.
 */
package io.fotoapparat.result;

import android.graphics.Bitmap;

public final class BitmapPhoto {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    public BitmapPhoto(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }
}
