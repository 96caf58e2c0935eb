package app.tasks2;

import N.K_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.tasks.TaskRunnable;

import br.com.meldatra.view.Splash;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

/**
 * One listener serves several animations. In each callback kind decides how target is cast, so
 * target must have the type used for its kind.
 */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final int kind;

    public final Object target;

    public AnimatorCallbackAdapter(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Kinds without a case here fall back to the superclass's empty handling.
        switch (this.kind) {
            case 1:
                ((K_2) this.target).h();
                return;
            // Cancel clears the same two fields as end, and Android calls end after cancel, so the
            // reset runs twice.
            case 3:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.o = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Q2.h.f(animator, "animation");
                super.onAnimationEnd(animator);
                Handler handler = new Handler(Looper.getMainLooper());
                // The task starts 250 ms after the splash animation ends, on the main looper.
                TaskRunnable taskRunnable = new TaskRunnable(3, (Splash) this.target);
                ((Handler)handler).postDelayed(taskRunnable, 250);
                return;
            case 1:
                ((K_2) this.target).g();
                return;
            case 2:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;
            case 3:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.o = false;
                return;
            case 4:
                ((p0.m_2) this.target).p();
                // The listener removes itself after the first end, so a reused animator does not
                // call p() again.
                animator.removeListener(this);
                return;
            case 5:
                // The list is copied first, so changes to j made during setTintList do not affect
                // this loop.
                ArrayList mListeners = new ArrayList(((q0.f_2) this.target).j);
                int size = mListeners.size();
                for (int i = 0; i < size; i++) {
                    f1.c_2 state = ((f1.a_2) mListeners.get(i)).b;
                    if (state.t != null) {
                        ((q0.f_2) this.target).setTintList(state.t);
                    }
                }
                return;
            default:
                ((u1.j_2) this.target).q();
                u1.j_2 drawable = (u1.j_2) this.target;
                drawable.r.start();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                ((K_2) this.target).E();
                return;
            case 5:
                ArrayList mListeners = new ArrayList(((q0.f_2) this.target).j);
                int size = mListeners.size();
                for (int i = 0; i < size; i++) {
                    // At start each state's tint is applied as one color for its state x. At end
                    // the whole list is set back.
                    int currentState = i;
                    f1.c_2 state = ((f1.a_2) mListeners.get(currentState)).b;
                    ColorStateList tint = state.t;
                    if (tint != null) {
                        ColorStateList tintList = state.t;
                        int[] viewState = state.x;
                        int defaultColor = tintList.getDefaultColor();
                        int color = tintList.getColorForState(viewState, defaultColor);
                        ((q0.f_2) this.target).setTint(color);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * The view argument is not kept. This constructor always gives kind 1.
     */
    public AnimatorCallbackAdapter(K_2 viewAnimator, View view) {
        super();
        this.kind = 1;
        this.target = viewAnimator;
    }
}
