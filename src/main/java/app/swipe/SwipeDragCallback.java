/*
 * A drag callback for SwipeDismissBehavior that handles swipe-to-dismiss on a view. Capture
 * records the pointer and the view's starting left edge, and every later position, fade and
 * release decision is measured from that originalX. Horizontal movement is limited to one view
 * width on the sides the behavior's swipe direction allows, and alpha fades with distance. On
 * release the code picks a dismiss or return target, asks the behavior to settle there, and posts
 * a DelayedCallback. activePointerId is -1 whenever no pointer holds the view.
 */
package app.swipe;

import app.drag.BaseEffect;
import app.tasks.DelayedCallback;
import app.view.ViewSupport;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDragCallback extends BaseEffect {
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int originalX;

    public SwipeDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The flag c is true only for the duration of the disallow-intercept request and is
            // reset immediately afterwards.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha stays 1 up to width·e of travel and reaches 0 at width·f. For example, with width
        // 200, e 0.1 and f 0.6 the band is 20 to 120, so an offset of 70 gives 1 − 50/100 = 0.5.
        float alphaStart = width * swipeDismissBehavior.e;
        float alphaEnd = view.getWidth() * swipeDismissBehavior.f;
        float abs = Math.abs(left - this.originalX);
        if (abs <= alphaStart) {
            view.setAlpha(1.0f);
        } else if (abs >= alphaEnd) {
            view.setAlpha(0.0f);
        } else {
            float alpha = 1.0f - ((abs - alphaStart) / (alphaEnd - alphaStart));
            // The result is clamped so alpha always stays within 0 to 1.
            view.setAlpha(Math.min(Math.max(0.0f, alpha), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // For a fling the direction decides. swipeDirection 2 always dismisses. Direction 0
        // dismisses on positive velocity in left-to-right layouts and negative in right-to-left,
        // direction 1 does the opposite, and any other value never dismisses.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.d_3;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (swipeDirection == 1) {
                dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            // With no horizontal velocity the view dismisses once it has moved at least half its
            // width. For example, a width of 300 gives a threshold of 150, so a drag of −160
            // dismisses.
            int distance = view.getLeft() - this.originalX;
            int threshold = Math.round(view.getWidth() * 0.5f);
            dismiss = Math.abs(distance) >= threshold;
        }
        if (dismiss) {
            // A dismissed view is sent one full width to the left if flung left or resting left of
            // its origin, and otherwise one width to the right. For example, with originalX 0 and
            // width 300 the target is −300 or 300.
            if (xVelocity < 0.0f || view.getLeft() < this.originalX) {
                targetLeft = this.originalX - childWidth;
            } else {
                targetLeft = this.originalX + childWidth;
            }
        } else {
            targetLeft = this.originalX;
        }
        // The DelayedCallback, which carries the dismiss decision, is posted to the next animation
        // frame only when a.o accepts the target position.
        if (swipeDismissBehavior.a.o(targetLeft, view.getTop())) {
            DelayedCallback settleCallback = new DelayedCallback(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap2 = ViewSupport.viewMap;
            view.postOnAnimation(settleCallback);
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        boolean isRtl = view.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int swipeDirection = swipeDismissBehavior.d_3;
        // Direction 0 allows positions from originalX to originalX + width in left-to-right
        // layouts, mirrored in right-to-left. Direction 1 is the reverse, and any other value
        // allows a width on both sides. For example, with originalX 10, width 100 and direction 0
        // in left-to-right, left −30 clamps to 10.
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.originalX - view.getWidth();
                max = this.originalX;
            } else {
                min = this.originalX;
                max = view.getWidth() + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalX - view.getWidth();
            max = view.getWidth() + this.originalX;
        } else if (isRtl) {
            min = this.originalX;
            max = view.getWidth() + min;
        } else {
            min = this.originalX - view.getWidth();
            max = this.originalX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int currentPointerId = this.activePointerId;
        // Capture is refused while a different pointer holds the view, and it also needs the
        // behavior's r check on the view to pass.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.r(view);
    }
}
