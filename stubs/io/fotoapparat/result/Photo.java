/*
 * Stand-in for Fotoapparat's Photo (io.fotoapparat.result), which no registry serves: a taken
 * photo as JPEG bytes and its rotation in degrees.
 */
package io.fotoapparat.result;

public final class Photo {
    public final byte[] encodedImage;
    public final int rotationDegrees;

    public Photo(byte[] encodedImage, int rotationDegrees) {
        this.encodedImage = encodedImage;
        this.rotationDegrees = rotationDegrees;
    }
}
