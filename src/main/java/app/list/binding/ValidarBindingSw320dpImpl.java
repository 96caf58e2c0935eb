/*
 * Sw320dp variant of the Validar row binding. invalidateAll sets dirtyFlags and requests a rebind,
 * and the rebind's executeBindings only resets it, so hasPendingBindings is true only between
 * those two steps. All three methods lock this object, so a reset cannot interleave with a set.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import br.com.meldatra.R;

/**
 * Button row binding with no bound variables. The flag methods below only mark and clear state,
 * and executeBindings writes nothing to the views.
 */
public final class ValidarBindingSw320dpImpl extends ValidarBinding {
    /**
     * Keyed by R.id values rather than literal numbers, and filled once by the static block when
     * the class loads.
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
            // Read under the lock, so a value that invalidateAll wrote on another thread is seen
            // here.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here. Any non-zero value makes hasPendingBindings report pending work.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    public ValidarBindingSw320dpImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull AppCompatButton actionButton, @NonNull SearchViewBinding header) {
        super(dataBindingComponent, root, actionButton, header);
    }

    static {
        idMap.put(R.id.actionButton, 1);
        idMap.put(R.id.linearLayout, 2);
        idMap.put(R.id.tituloTextView, 3);
        idMap.put(R.id.tituloRelojTextView, 4);
        idMap.put(R.id.tituloDataTextView, 5);
        idMap.put(R.id.liquidProgressBar, 6);
        idMap.put(R.id.barraProgressoTarefaTextView, 7);
    }
}
