package app.database;

/**
 * Continues the event sync with the next index.
 */
public final class DelayedTask implements Runnable {
    public final int index;
    // 0 and 1 continue the event sync with the next index
    public final int variant;
    public final Object target;
    public final Object argument;

    public DelayedTask(int i, org.json.simple.JSONArray onComplete, EventDatabase eventsViewModel, int i2) {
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
                EventDatabase.syncEvents((org.json.simple.JSONArray) obj, (EventDatabase) obj2, i + 1);
                return;
            case 1:
                EventDatabase.syncEvents((org.json.simple.JSONArray) obj, (EventDatabase) obj2, i + 1);
                return;
        }
    }
}
