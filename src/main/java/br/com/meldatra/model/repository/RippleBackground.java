/*
 * Builds three full-size circle views and one AnimatorSet of nine endless animators, three per
 * circle, which scale each circle from 1x to 3x while fading it out. Nothing in this class starts
 * the set or picks a colour; the shared static paint carries the colour to every circle.
 */
package br.com.meldatra.model.repository;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import app.database.RippleView;

import java.util.ArrayList;

/**
 * The mood screen's ripple container: three circles (RippleView) that grow and fade one after the
 * other, drawn with the shared paint whose colour the chosen mood sets. The mood observer starts
 * animatorSet once, after making the circles visible, and marks animationRunning.
 */
public class RippleBackground extends RelativeLayout {
    /**
     * Static, so every RippleBackground and its circles share one Paint, and a colour set for one
     * instance shows in all of them.
     */
    public static Paint paint;
    public final float strokeWidth;
    public boolean animationRunning;
    public final ArrayList<RippleView> rippleViews = new ArrayList<>();
    public final AnimatorSet animatorSet = new AnimatorSet();

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        // Two dp in pixels; on a density-3 screen this is 6.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RippleView rippleView = new RippleView(this, context);
            // Each circle fills the container, so scaling about the default centre pivot grows it
            // outward from the middle.
            addView(rippleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            rippleViews.add(rippleView);
            animators.add(ripple(ObjectAnimator.ofFloat(rippleView, "scaleX", 1f, 3f), i));
            animators.add(ripple(ObjectAnimator.ofFloat(rippleView, "scaleY", 1f, 3f), i));
            animators.add(ripple(ObjectAnimator.ofFloat(rippleView, "alpha", 1f, 0f), i));
        }
        // Set on the AnimatorSet, the interpolator is applied to every child animator.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator ripple(ObjectAnimator animator, int index) {
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        // The delay applies only before the first run, so the circles start at 0, 1 and 2 s and
        // then stay one second apart, each cycle lasting 3 s.
        animator.setStartDelay(index * 1000L);
        animator.setDuration(3000L);
        return animator;
    }
}
