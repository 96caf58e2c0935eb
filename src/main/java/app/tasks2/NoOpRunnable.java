package app.tasks2;

// Runnable that does nothing.
public final class NoOpRunnable implements Runnable {
    /**
     * For places that require a Runnable but should do nothing.
     */
    @Override
    public final void run() {
    }
}
