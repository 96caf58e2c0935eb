// Stand-in for androidx.databinding.DataBindingComponent (the androidx data-binding runtime, not
// served by any registry here). The app declares no binding adapters on instances, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
