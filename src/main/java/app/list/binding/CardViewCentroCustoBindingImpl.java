/*
 * Concrete row binding with no variables and no observed fields, so its dirty flags only record
 * whether invalidateAll ran since the last pass. invalidateAll sets them to 2 and asks for a
 * rebind. executeBindings then clears them, and hasPendingBindings turns false again.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import br.com.meldatra.R;

/**
 * No bound variables: executeBindings only clears the flags and sets no view state.
 */
public final class CardViewCentroCustoBindingImpl extends CardViewCentroCustoBinding {
    /**
     * Static map from view ids to binding slots 1 to 4, filled once when the class loads.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any earlier pending bits are replaced by 2.
            this.dirtyFlags = 2;
        }
        // Called after the lock is released; it only schedules the pass that will run
        // executeBindings.
        requestRebind();
    }

    public CardViewCentroCustoBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull RelativeLayout container) {
        super(dataBindingComponent, root, container);
    }

    static {
        idMap.put(R.id.relativeLayoutRaiz, 1);
        idMap.put(R.id.botaoRemoverIncluir, 2);
        idMap.put(R.id.botaoMoverAnterior, 3);
        idMap.put(R.id.escolherEdit, 4);
    }
}
