/*
 * Each kind is one task that Facial posts to its handlers. Kinds 0 and 3 go straight to the
 * marking flow. Kinds 2 and 4 first cancel the pending retryRunnable on mainHandler and
 * defaultTextRunnable on resultHandler and clear the static capturing flag, so neither fires after
 * leaving. Kind 1 only shows the loading animation. Any other kind is a one-second tick that
 * reposts Facial's retryRunnable until retryCount reaches 120.
 */
package app.tasks2;

import android.os.Bundle;
import android.os.Handler;

import androidx.navigation.fragment.NavHostFragment;

import app.list.binding.FacialBinding;

import br.com.meldatra.R;
import br.com.meldatra.view.Facial;

import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifImageView;

// Runnable for Facial, selected by kind: continues the marking flow, shows the recognition animation, stops both timers before continuing, or counts waiting seconds and leaves for the rest screen after 120 ticks.
public final class FacialRunnable implements Runnable {

    public final int kind;

    public final Facial facial;

    public FacialRunnable(Facial facial, int kind) {
        this.kind = kind;
        this.facial = facial;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 3:
                this.facial.navigateByMarkingType();
                return;
            case 1: {
                Facial facial2 = this.facial;
                FacialBinding facialBinding = facial2.binding;
                if (facialBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                GifImageView gifReconhecimentoFacial = facialBinding.loadingGif;
                Intrinsics.checkNotNullExpressionValue(gifReconhecimentoFacial, "gifReconhecimentoFacial");
                facial2.showView(gifReconhecimentoFacial);
                return;
            }
            case 2:
            case 4: {
                Facial facial4 = this.facial;
                Handler mainHandler = facial4.mainHandler;
                FacialRunnable runnable = facial4.retryRunnable;
                if (runnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
                mainHandler.removeCallbacks(runnable);
                facial4.resultHandler.removeCallbacks(facial4.defaultTextRunnable);
                // capturing is static, so clearing it affects every Facial instance, not just this
                // one.
                Facial.capturing = false;
                facial4.navigateByMarkingType();
                return;
            }
            default: {
                Facial facial3 = this.facial;
                // retryCount is incremented before the test, so starting from 0 the 120th tick
                // navigates; with one-second reposts that is about two minutes after the first
                // tick.
                int retryCount = facial3.retryCount + 1;
                facial3.retryCount = retryCount;
                Handler handler = facial3.mainHandler;
                if (retryCount >= 120) {
                    // When isAdded() is false the tick still stops, but the screen stays.
                    if (facial3.isAdded()) {
                        NavHostFragment.findNavController(facial3).navigate(R.id.descanso, (Bundle) null);
                    }
                    FacialRunnable runnable = facial3.retryRunnable;
                    if (runnable != null) {
                        // This branch does not repost, so removing any queued copy stops the tick
                        // for good.
                        handler.removeCallbacks(runnable);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                }
                FacialRunnable runnable2 = facial3.retryRunnable;
                if (runnable2 != null) {
                    // It reposts Facial's retryRunnable rather than this object, so the tick
                    // continues only while that field refers to a tick runnable.
                    handler.postDelayed(runnable2, 1000L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable");
                    throw null;
                }
            }
        }
    }
}
