package app.listeners;

import androidx.databinding.InverseBindingListener;

import app.list.binding.ScanOptionsFormAltBinding;
import app.list.binding.ScanOptionsFormAltThreeBinding;
import app.list.binding.ScanOptionsFormAltTwoBinding;
import app.list.binding.ScanOptionsFormBinding;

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
                synchronized (target) {
                    ((ScanOptionsFormBinding) target).pendingFlags |= 4;
                }
                ((ScanOptionsFormBinding) target).executePendingBindings();
                return;
            case 20:
                synchronized (target) {
                    ((ScanOptionsFormAltBinding) target).pendingFlags |= 4;
                }
                ((ScanOptionsFormAltBinding) target).executePendingBindings();
                return;
            case 21:
                synchronized (target) {
                    ((ScanOptionsFormAltTwoBinding) target).pendingFlags |= 4;
                }
                ((ScanOptionsFormAltTwoBinding) target).executePendingBindings();
                return;
            default:
                synchronized (target) {
                    ((ScanOptionsFormAltThreeBinding) target).pendingFlags |= 4;
                }
                ((ScanOptionsFormAltThreeBinding) target).executePendingBindings();
        }
    }
}
