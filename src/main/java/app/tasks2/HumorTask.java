/*
 * Runs one of two jobs for the Humor screen, chosen by kind. Kind 0 is an inactivity timer: it
 * counts ticks in humor.retryCount and reposts humor.pendingRunnable through humor.mainHandler
 * every second. On the 120th tick it navigates to descanso if the fragment is added, and it
 * removes that callback. Any other kind sizes the mood buttons as squares from moodRow3's measured
 * size, so it only gives useful sizes after layout has set that row's width and height.
 */
package app.tasks2;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import br.com.meldatra.view.Humor;

import java.util.List;

import app.list.binding.HumorBinding;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HumorTask implements Runnable {

    /**
     * 0 for the timeout tick, any other value for button sizing.
     */
    public final int kind;

    public final Humor humor;

    public HumorTask(Humor humor, int kind) {
        this.kind = kind;
        this.humor = humor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Humor humor = this.humor;
                // Ticks once per second; after 120 ticks the screen falls back to the rest screen
                int count = ++humor.retryCount;
                Handler handler = humor.mainHandler;
                // Example: starting from retryCount 0, runs 1 to 119 each schedule another tick.
                // Run 120 makes count 120 and stops the chain.
                if (count >= 120) {
                    if (humor.isAdded()) {
                        NavHostFragment.findNavController(humor).navigate(br.com.meldatra.R.id.descanso, null);
                    }
                    HumorTask runnable = humor.pendingRunnable;
                    if (runnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    // No new tick is posted on this path, and removing the callback drops any tick
                    // still queued, so the timer ends.
                    handler.removeCallbacks(runnable);
                } else {
                    HumorTask runnable2 = humor.pendingRunnable;
                    if (runnable2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    // Reposts the task held in humor.pendingRunnable, which need not be this
                    // instance.
                    handler.postDelayed(runnable2, 1000L);
                }
                return;
            default:
                Humor humor2 = this.humor;
                HumorBinding humorBinding = humor2.binding;
                if (humorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width = humorBinding.moodRow3.getWidth();
                HumorBinding humorBinding2 = humor2.binding;
                if (humorBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int height = humorBinding2.moodRow3.getHeight();
                // One LayoutParams object is shared by every button, so all buttons get the same
                // size. The loop writes the same values into it on each pass.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                List<? extends View> list = humor2.buttons;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listBtn");
                    throw null;
                }
                for (View view : list) {
                    // The side is half the shorter dimension of moodRow3. Width 800 and height 300
                    // give 150 by 150, and so do width 300 and height 800. The int cast truncates,
                    // so 301 also gives 150.
                    if (width > height) {
                        layoutParams.height = (int) (height * 0.5d);
                        layoutParams.width = (int) (height * 0.5d);
                    } else {
                        layoutParams.height = (int) (width * 0.5d);
                        layoutParams.width = (int) (width * 0.5d);
                    }
                    view.setLayoutParams(layoutParams);
                }
                return;
        }
    }
}
