// Stand-in for androidx.databinding.InverseBindingListener (the androidx data-binding runtime, not
// served by any registry here): told when a two-way bound view attribute changed.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
