/*
 * Starts the canvas path with width times height and two fixed angles, then draws to (width times
 * height, 0), because sin 90° is 1 and sin 0° is 0.
 */
package app.ui;

import effects.BaseEffect;

public final class RotationEffect extends BaseEffect {
    @Override
    public final void applyRotation(TransformCanvas canvas, float width, float height) {
        canvas.begin(height * width, 180.0F, 90.0F);
        double x = Math.sin(Math.toRadians(90.0F)) * height * width;
        double y = Math.sin(Math.toRadians(0.0F)) * height * width;
        canvas.lineTo((float) x, (float) y);
    }
}
