package app.database;

/**
 * Continues the event sync with the next index.
 */
public final class DelayedTask implements Runnable {
    public final int index;
    // 0 and 1 continue the event sync with the next index
    public final int variant;
    public final org.json.simple.JSONArray events;
    public final EventDatabase database;

    public DelayedTask(int index, org.json.simple.JSONArray events, EventDatabase database, int variant) {
        this.variant = variant;
        this.index = index;
        this.events = events;
        this.database = database;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 both call syncEvents with index + 1, so 4 becomes 5.
                EventDatabase.syncEvents(this.events, this.database, this.index + 1);
                return;
            case 1:
                EventDatabase.syncEvents(this.events, this.database, this.index + 1);
                return;
        }
    }
}
