/*
 * A green-outline overlay whose list is read only in onDraw, so changes to it show after the next
 * invalidate.
 */
package br.com.meldatra.model.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay over the camera preview that draws a box around each face found in the last frame. The
 * frame processing fills faces and calls invalidate.
 */
public class FaceView extends View {
    /**
     * Rectangles are drawn as given, in this view's pixel coordinates; an empty list draws
     * nothing.
     */
    public final List<RectF> faces = new ArrayList<>();
    private final Paint paint = new Paint();

    /**
     * The two-argument form is the one that layout inflation calls.
     */
    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 4 pixels, not scaled by screen density.
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GREEN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF face : faces) {
            canvas.drawRect(face, paint);
        }
    }
}
