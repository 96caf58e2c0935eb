/*
 * Stand-in for Fotoapparat (io.fotoapparat), the camera library, which no registry serves.
 * Written from the app's calls only. The camera is a device here: it sees one picture, set with
 * image(Bitmap) (a plain grey frame until then). Started, it shows that picture in its CameraView
 * and hands it to the frame processor as an NV21 preview frame every FRAME_INTERVAL_MS on the main
 * looper; takePicture returns a JPEG photo of it.
 */
package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.Photo;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;

public final class Fotoapparat {
    static final long FRAME_INTERVAL_MS = 200;

    private static Bitmap image;
    private static Bitmap frameImage;
    private static Frame frame;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CameraView cameraView;
    private final FrameProcessor frameProcessor;
    private final Logger logger;

    private final Runnable deliverFrame = new Runnable() {
        @Override
        public void run() {
            if (frameProcessor != null) {
                frameProcessor.process(frame());
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    Fotoapparat(FotoapparatBuilder builder) {
        this.cameraView = builder.cameraView;
        this.frameProcessor = builder.frameProcessor;
        this.logger = builder.logger;
    }

    public static FotoapparatBuilder with(Context context) {
        // The context is ignored; the real builder keeps it to open the camera.
        return new FotoapparatBuilder();
    }

    /** Sets the picture the camera sees; null brings back the grey frame. */
    public static void image(Bitmap bitmap) {
        image = bitmap;
    }

    public void start() {
        log("start");
        if (cameraView != null) {
            cameraView.show(picture());
        }
        handler.removeCallbacks(deliverFrame);
        // Frames reach the processor on the main looper here; real Fotoapparat calls the frame
        // processor off the main thread.
        handler.post(deliverFrame);
    }

    public void stop() {
        log("stop");
        handler.removeCallbacks(deliverFrame);
    }

    public PhotoResult takePicture() {
        log("takePicture");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture().compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Rotation is always 0 here; the real photo carries the rotation the camera reports.
        return new PhotoResult(new Photo(jpeg.toByteArray(), 0));
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    private static Bitmap picture() {
        if (image == null) {
            image = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.GRAY);
        }
        return image;
    }

    /** The picture as an NV21 frame (BT.601), made again only when the picture changes. */
    private static Frame frame() {
        Bitmap bitmap = picture();
        if (bitmap != frameImage) {
            int width = bitmap.getWidth() & ~1;
            int height = bitmap.getHeight() & ~1;
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            byte[] nv21 = new byte[width * height * 3 / 2];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int c = argb[y * width + x];
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    nv21[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                    if ((y & 1) == 0 && (x & 1) == 0) {
                        int vu = width * height + (y / 2) * width + x;
                        nv21[vu] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                        nv21[vu + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    }
                }
            }
            frame = new Frame(new Resolution(width, height), nv21, 0);
            frameImage = bitmap;
        }
        return frame;
    }
}
