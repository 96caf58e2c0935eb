/*
 * Inverse-binding listener shared by the four tipo_marcacao layout variants, so one class serves
 * all of them. onChange casts target by kind and runs executePendingBindings at once, rather than
 * waiting for a scheduled rebind.
 */
package app.listeners;

import androidx.databinding.InverseBindingListener;

import app.list.binding.TipoMarcacaoBindingLandImpl;
import app.list.binding.TipoMarcacaoBindingSw480dpImpl;
import app.list.binding.TipoMarcacaoBindingSw320dpImpl;
import app.list.binding.TipoMarcacaoBindingImpl;

/**
 * Told when the text of a tipo_marcacao binding's input field changes. kind names the binding
 * class (19 to 22, one per layout variant) and target is the binding: its bit 4 is set and the
 * binding rebinds, which enables the submit button for a non-empty text.
 */
public final class BindingRequest implements InverseBindingListener {
    public final int kind;
    public final Object target;

    public BindingRequest(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 19:
                // Locks the binding object, so the read-modify-write of pendingFlags is one step
                // for any code that also locks it. The OR keeps bits already pending: for example,
                // 2 becomes 6.
                synchronized (target) {
                    ((TipoMarcacaoBindingImpl) target).pendingFlags |= 4;
                }
                ((TipoMarcacaoBindingImpl) target).executePendingBindings();
                return;
            case 20:
                synchronized (target) {
                    ((TipoMarcacaoBindingLandImpl) target).pendingFlags |= 4;
                }
                ((TipoMarcacaoBindingLandImpl) target).executePendingBindings();
                return;
            case 21:
                synchronized (target) {
                    ((TipoMarcacaoBindingSw320dpImpl) target).pendingFlags |= 4;
                }
                ((TipoMarcacaoBindingSw320dpImpl) target).executePendingBindings();
                return;
            // Any kind other than 19, 20 or 21 lands here, so target must then be a
            // TipoMarcacaoBindingSw480dpImpl, or the cast throws ClassCastException.
            default:
                synchronized (target) {
                    ((TipoMarcacaoBindingSw480dpImpl) target).pendingFlags |= 4;
                }
                ((TipoMarcacaoBindingSw480dpImpl) target).executePendingBindings();
        }
    }
}
