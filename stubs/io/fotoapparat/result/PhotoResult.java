/*
 * Stand-in for Fotoapparat's PhotoResult (io.fotoapparat.result), which no registry serves: what
 * takePicture returns. saveToFile writes the JPEG at once; toBitmap decodes it.
 */
package io.fotoapparat.result;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class PhotoResult {
    private final Photo photo;

    public PhotoResult(Photo photo) {
        this.photo = photo;
    }

    /**
     * Returns nothing and throws on failure; the real saveToFile returns a PendingResult.
     */
    public void saveToFile(File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo.encodedImage);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PendingResult<BitmapPhoto> toBitmap() {
        // Decodes on the calling thread; the real toBitmap decodes off it.
        byte[] jpeg = photo.encodedImage;
        return new PendingResult<>(new BitmapPhoto(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), photo.rotationDegrees));
    }
}
