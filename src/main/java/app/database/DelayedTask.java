package app.database;

import java.io.Serializable;

/**
 * One runnable for two jobs: continuing the event sync, or handing a Serializable and an index to
 * the target's b.
 */
public final class DelayedTask implements Runnable {
    public final int index;
    // 0 and 1 continue the event sync with the next index; 2 hands the value to the target
    public final int variant;
    public final Object target;
    public final Object argument;

    public DelayedTask(int i, H3.a_2 onComplete, EventDatabase eventsViewModel, int i2) {
        this.variant = i2;
        this.index = i;
        this.target = onComplete;
        this.argument = eventsViewModel;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 both call syncEvents with index + 1, so 4 becomes 5.
                EventDatabase.syncEvents((H3.a_2) obj, (EventDatabase) obj2, i + 1);
                return;
            case 1:
                EventDatabase.syncEvents((H3.a_2) obj, (EventDatabase) obj2, i + 1);
                return;
            default:
                ((j0.a_2) obj).b.f(i, (Serializable) obj2);
                return;
        }
    }

    /**
     * This constructor always builds variant 2.
     */
    public DelayedTask(j0.a_2 target, int i, Serializable serializable) {
        this.variant = 2;
        this.target = target;
        this.index = i;
        this.argument = serializable;
    }
}
