/*
 * Stand-in for the KBY-AI face SDK (com.kbyai.facesdk), a licensed SDK that no registry serves.
 * Written from the app's calls only. No licence is held here, so setActivation always refuses,
 * init never initialises and faceDetection finds no face. yuv2Bitmap converts for real.
 */
package com.kbyai.facesdk;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class FaceSDK {
    public static final int SDK_SUCCESS = 0;
    private static final int SDK_LICENSE_KEY_ERROR = -1;
    private static final int SDK_NO_ACTIVATED = -4;

    private FaceSDK() {
    }

    public static int setActivation(String license) {
        return SDK_LICENSE_KEY_ERROR;
    }

    public static int init(AssetManager assets) {
        return SDK_NO_ACTIVATED;
    }

    public static List<FaceBox> faceDetection(Bitmap bitmap, FaceDetectionParam param) {
        return new ArrayList<>();
    }

    /**
     * NV21 bytes (BT.601) to a Bitmap, turned as the EXIF orientation code (1 to 8) says. Decoded
     * pixel by pixel: the host's YuvImage.compressToJpeg writes nothing under native graphics.
     */
    public static Bitmap yuv2Bitmap(byte[] nv21, int width, int height, int orientation) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int vu = width * height + (y / 2) * width + (x & ~1);
                int luma = 1192 * Math.max((nv21[y * width + x] & 0xff) - 16, 0);
                int v = (nv21[vu] & 0xff) - 128;
                int u = (nv21[vu + 1] & 0xff) - 128;
                argb[y * width + x] = Color.rgb(channel(luma + 1634 * v), channel(luma - 833 * v - 400 * u), channel(luma + 2066 * u));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2: matrix.setScale(-1, 1); break;
            case 3: matrix.setRotate(180); break;
            case 4: matrix.setScale(1, -1); break;
            case 5: matrix.setRotate(90); matrix.postScale(-1, 1); break;
            case 6: matrix.setRotate(90); break;
            case 7: matrix.setRotate(-90); matrix.postScale(-1, 1); break;
            case 8: matrix.setRotate(-90); break;
            default: return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private static int channel(int value) {
        return Math.min(Math.max(value >> 10, 0), 255);
    }
}
