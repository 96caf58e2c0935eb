package br.com.meldatra.model.repository;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The mood screen's ripple container. So far only the shared ripple paint that
 * AppPreferences.getRipplePaint hands out is here.
 */
public class RippleBackground extends RelativeLayout {
    public static Paint paint;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
