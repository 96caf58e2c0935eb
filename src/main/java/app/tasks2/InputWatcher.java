package app.tasks2;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.CentroCustoAdapter;
import app.adapter.CentroCustoFilter;
import app.list.binding.ListPanelBinding;
import app.list.binding.ScanOptionsFormAltBinding;
import app.list.binding.ScanOptionsFormAltThreeBinding;
import app.list.binding.ScanOptionsFormAltTwoBinding;
import app.list.binding.ScanOptionsFormBinding;
import app.list.binding.SearchFormBinding;
import app.listeners.BindingRequest;

import br.com.meldatra.view.CentroCusto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// TextWatcher shared by several screens, selected by kind: CentroCusto (restyles the search field and filters the list), the confirmation dialog (enables a button only for non-blank input), and the ScanOptionsFormBinding family (marks the binding dirty and rebinds).
public final class InputWatcher implements TextWatcher {

    /**
     * With 0 the target is a CentroCusto, and with 1 it is a SearchFormBinding. With any other
     * value it is a BindingRequest, which may be null.
     */
    public final int kind;

    public final Object target;

    public InputWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind reacts before a change.
        switch (this.kind) {
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int before, int count) {
        switch (this.kind) {
            case 0: {
                // The binding and the adapter are read on every change, and each throws if it is
                // not initialized.
                CentroCusto centroCusto = (CentroCusto) this.target;
                ListPanelBinding listPanelBinding = centroCusto.binding;
                if (listPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Styling follows whether the footer search field's current text is empty. Empty
                // gives style 2 (Typeface.ITALIC); otherwise it gets style 1 (Typeface.BOLD). Each
                // case has its own text color and footer background.
                if (listPanelBinding.footer.inputEdit.getText().length() == 0) {
                    ListPanelBinding listPanelBinding2 = centroCusto.binding;
                    if (listPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listPanelBinding2.footer.inputEdit.setTypeface((Typeface) null, 2);
                    ListPanelBinding listPanelBinding3 = centroCusto.binding;
                    if (listPanelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listPanelBinding3.footer.inputEdit.setTextColor(centroCusto.requireContext().getColor(2131034133));
                    ListPanelBinding listPanelBinding4 = centroCusto.binding;
                    if (listPanelBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listPanelBinding4.footer.barLayout.setBackground(centroCusto.requireContext().getDrawable(2131165483));
                } else {
                    ListPanelBinding listPanelBinding2 = centroCusto.binding;
                    if (listPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listPanelBinding2.footer.inputEdit.setTypeface((Typeface) null, 1);
                    ListPanelBinding listPanelBinding3 = centroCusto.binding;
                    if (listPanelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listPanelBinding3.footer.inputEdit.setTextColor(centroCusto.requireContext().getColor(2131034127));
                    ListPanelBinding listPanelBinding4 = centroCusto.binding;
                    if (listPanelBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listPanelBinding4.footer.barLayout.setBackground(centroCusto.requireContext().getDrawable(2131165484));
                }
                CentroCustoAdapter centroCustoAdapter = centroCusto.adapter;
                if (centroCustoAdapter != null) {
                    // A new filter is built on every change and applied to the raw sequence, so
                    // the list tracks the field as typed.
                    new CentroCustoFilter(centroCustoAdapter).filter(s);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            case 1:
                // Whitespace-only input counts as empty, so the button stays disabled until
                // something visible is typed. In the Facial confirmation dialog this is the button
                // that sends the text.
                String obj = StringsKt.trim((CharSequence) String.valueOf(s)).toString();
                ((SearchFormBinding) this.target).cancelButton.setEnabled(obj.length() > 0);
                return;
            default:
                BindingRequest bindingRequest = (BindingRequest) this.target;
                // A null request ignores the change.
                if (bindingRequest != null) {
                    // The request's kind selects the binding class. Every kind other than 19, 20
                    // and 21 is cast to ScanOptionsFormAltThreeBinding.
                    switch (bindingRequest.kind) {
                        case 19:
                            Object obj2 = bindingRequest.target;
                            // The bit is set under the binding's lock, so concurrent updates to
                            // pendingFlags keep each other's bits. Rebinding runs after the lock
                            // is released.
                            synchronized (obj2) {
                                ScanOptionsFormBinding scanOptionsFormBinding = (ScanOptionsFormBinding) obj2;
                                scanOptionsFormBinding.pendingFlags |= 4;
                            }
                            ((ScanOptionsFormBinding) obj2).executePendingBindings();
                            return;
                        case 20:
                            Object obj3 = bindingRequest.target;
                            synchronized (obj3) {
                                ScanOptionsFormAltBinding scanOptionsFormAltBinding = (ScanOptionsFormAltBinding) obj3;
                                scanOptionsFormAltBinding.pendingFlags |= 4;
                            }
                            ((ScanOptionsFormAltBinding) obj3).executePendingBindings();
                            return;
                        case 21:
                            Object obj4 = bindingRequest.target;
                            synchronized (obj4) {
                                ScanOptionsFormAltTwoBinding scanOptionsFormAltTwoBinding = (ScanOptionsFormAltTwoBinding) obj4;
                                scanOptionsFormAltTwoBinding.pendingFlags |= 4;
                            }
                            ((ScanOptionsFormAltTwoBinding) obj4).executePendingBindings();
                            return;
                        default:
                            Object obj5 = bindingRequest.target;
                            synchronized (obj5) {
                                ScanOptionsFormAltThreeBinding scanOptionsFormAltThreeBinding = (ScanOptionsFormAltThreeBinding) obj5;
                                scanOptionsFormAltThreeBinding.pendingFlags |= 4;
                            }
                            ((ScanOptionsFormAltThreeBinding) obj5).executePendingBindings();
                            return;
                    }
                }
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // No kind reacts after a change.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
