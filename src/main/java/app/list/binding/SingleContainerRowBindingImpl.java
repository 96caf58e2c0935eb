package app.list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import br.com.meldatra.R;

/**
 * No bound variables: W0 only clears the flags and sets no view state.
 */
public final class SingleContainerRowBindingImpl extends SingleContainerRowBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void W0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean Z0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void b1() {
        synchronized (this) {
            // Assigned, not ORed, so any earlier pending bits are replaced by 2.
            this.dirtyFlags = 2;
        }
        e1();
    }

    public SingleContainerRowBindingImpl(@NonNull T.b_2 dataBindingComponent, @NonNull View root, @NonNull RelativeLayout container) {
        super(dataBindingComponent, root, container);
    }

    static {
        idMap.put(R.id.relativeLayoutRaiz, 1);
        idMap.put(R.id.botaoRemoverIncluir, 2);
        idMap.put(R.id.botaoMoverAnterior, 3);
        idMap.put(R.id.escolherEdit, 4);
    }
}
