/*
 * Pairs an ObservingFragment with an integer index, both fixed at construction.
 */
package app.tasks2;

public final class IndexedListener {

    public final int index;

    public final ObservingFragment listener;

    public IndexedListener(ObservingFragment observingFragment, int index) {
        this.index = index;
        this.listener = observingFragment;
    }
}
