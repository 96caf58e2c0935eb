/*
 * Animator listener whose behaviour depends on an integer kind. For kind 0, the end of the
 * animation posts a TaskRunnable of type 3 for the Splash held in target, 250 ms later. Cancel and
 * start always defer to the base adapter, and any other kind ignores the end event.
 */
package app.tasks2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.tasks.TaskRunnable;

import br.com.meldatra.view.Splash;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Picks the branch in each callback; only 0 has handling of its own.
     */
    public final int kind;

    /**
     * Object the callbacks act on; for kind 0 it must be a Splash, or the cast in onAnimationEnd
     * throws.
     */
    public final Object target;

    public AnimatorCallbackAdapter(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                // Posting through a main-looper Handler runs the task on the UI thread after the
                // delay.
                Handler handler = new Handler(Looper.getMainLooper());
                TaskRunnable taskRunnable = new TaskRunnable(3, (Splash) this.target);
                handler.postDelayed(taskRunnable, 250);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Fixes kind at 1, so onAnimationEnd matches no case and does nothing.
     */
    public AnimatorCallbackAdapter(ViewPropertyAnimatorListener viewAnimator, View view) {
        super();
        this.kind = 1;
        this.target = viewAnimator;
    }
}
