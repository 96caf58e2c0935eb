/*
 * A plain View that draws one circle, using the paint shared through RippleBackground, and starts
 * out invisible until something shows it.
 */
package app.database;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import br.com.meldatra.model.repository.RippleBackground;

public final class RippleView extends View {
    public final RippleBackground background;

    public RippleView(RippleBackground background, Context context) {
        super(context);
        this.background = background;
        setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Integer division happens before the float conversion: a 101 by 150 view gives 50, so the
        // circle is centred at (50, 50) with radius 50 minus the stroke width.
        float fMin = Math.min(getWidth(), getHeight()) / 2;
        float f = fMin - this.background.strokeWidth;
        Paint paint = RippleBackground.paint;
        canvas.drawCircle(fMin, fMin, f, paint);
    }
}
