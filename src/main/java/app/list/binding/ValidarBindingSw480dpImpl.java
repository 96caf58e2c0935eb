/*
 * Sw480dp variant of the Validar row binding, behaving like the Sw320dp one. There are no bound
 * variables, and a single dirty bit is set by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings, each under this object's monitor.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import br.com.meldatra.R;

/**
 * Same shape as ValidarBindingSw320dpImpl, with an identical idMap. A change to the layout ids has to be
 * made in both maps.
 */
public final class ValidarBindingSw480dpImpl extends ValidarBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Zero means nothing is pending; this class only ever stores 0 or 0x2 here.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole rebind, since the binding has no variables to push into the
            // views.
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
            // Assigns rather than ORs, so 0x2 replaces whatever was pending. hasPendingBindings only tests for
            // non-zero.
            this.dirtyFlags = 0x2;
        }
        // Requested after leaving the synchronized block, so the monitor is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    public ValidarBindingSw480dpImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull AppCompatButton actionButton, @NonNull SearchViewBinding header) {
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
