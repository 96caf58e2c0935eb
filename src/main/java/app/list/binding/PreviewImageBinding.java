package app.list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Concrete single-image binding. Its map has one key, at slot 1.
 */
public final class PreviewImageBinding extends SingleImageBinding {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIndexById.put(2131296561, 1);
    }

    /**
     * Clears pendingFlags without touching the image.
     */
    @Override
    public final void W0() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean Z0() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pendingFlags with 2 instead of or-ing it in, then calls e1.
     */
    @Override
    public final void b1() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        e1();
    }

    public PreviewImageBinding(T.b_2 bindingComponent, View view, ImageView previewImage) {
        super(bindingComponent, view, previewImage);
    }
}
