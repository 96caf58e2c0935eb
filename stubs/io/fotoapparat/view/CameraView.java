/*
 * Stand-in for Fotoapparat's CameraView (io.fotoapparat.view), which no registry serves: the
 * preview view of the stand-in camera, usable from XML layouts. It shows the picture the camera
 * sees while started.
 */
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CameraView extends FrameLayout {
    private final ImageView picture;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(picture, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void show(Bitmap bitmap) {
        picture.setImageBitmap(bitmap);
    }
}
