/*
 * One watcher class whose kind, fixed at construction, picks both the target's type and the
 * reaction to edits; all work happens in onTextChanged. The CentroCusto path restyles the footer
 * search field and footer bar after each change, then filters the adapter with the full new text.
 * The dialog path recomputes the register button from the trimmed text on every change, so it
 * follows both typing and deleting. The binding path casts the request's target by the request's
 * own kind and asks that binding to refresh.
 */
package app.tasks2;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.CentroCustoAdapter;
import app.adapter.CentroCustoFilter;
import app.list.binding.CentroCustoBinding;
import app.list.binding.TipoMarcacaoBindingLandImpl;
import app.list.binding.TipoMarcacaoBindingSw480dpImpl;
import app.list.binding.TipoMarcacaoBindingSw320dpImpl;
import app.list.binding.TipoMarcacaoBindingImpl;
import app.list.binding.CustomDialogConfirmarExtraBinding;
import app.listeners.BindingRequest;

import br.com.meldatra.view.CentroCusto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// TextWatcher shared by several screens, selected by kind: CentroCusto (restyles the search field and filters the list), the confirmation dialog (enables a button only for non-blank input), and the TipoMarcacaoBindingImpl family (marks the binding dirty and rebinds).
public final class InputWatcher implements TextWatcher {

    /**
     * With 0 the target is a CentroCusto, and with 1 it is a CustomDialogConfirmarExtraBinding. With any other
     * value it is a BindingRequest, which may be null.
     */
    public final int kind;

    /**
     * Cast in onTextChanged to the type that kind names; a mismatched pair fails there with
     * ClassCastException.
     */
    public final Object target;

    public InputWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The switch has no cases, so nothing happens for any kind.
        switch (this.kind) {
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every insert and delete, including text set from code with setText.
        switch (this.kind) {
            case 0: {
                CentroCusto centroCusto = (CentroCusto) this.target;
                CentroCustoBinding centroCustoBinding = centroCusto.binding;
                // A CentroCusto whose binding is not yet set throws
                // UninitializedPropertyAccessException here rather than ignoring the edit; the
                // styling test below reads the footer field's own text rather than s.
                if (centroCustoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Styling follows whether the footer search field's current text is empty. Empty
                // gives style 2 (Typeface.ITALIC); otherwise it gets style 1 (Typeface.BOLD). Each
                // case has its own text color and footer background.
                if (centroCustoBinding.footer.inputEdit.getText().length() == 0) {
                    CentroCustoBinding centroCustoBinding2 = centroCusto.binding;
                    if (centroCustoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A null Typeface with a non-zero style makes TextView derive the typeface
                    // from the style alone.
                    centroCustoBinding2.footer.inputEdit.setTypeface((Typeface) null, 2);
                    CentroCustoBinding centroCustoBinding3 = centroCusto.binding;
                    if (centroCustoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Color and drawable are read through requireContext, which throws
                    // IllegalStateException if the fragment is no longer attached.
                    centroCustoBinding3.footer.inputEdit.setTextColor(centroCusto.requireContext().getColor(2131034133));
                    CentroCustoBinding centroCustoBinding4 = centroCusto.binding;
                    if (centroCustoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    centroCustoBinding4.footer.barLayout.setBackground(centroCusto.requireContext().getDrawable(2131165483));
                } else {
                    CentroCustoBinding centroCustoBinding2 = centroCusto.binding;
                    if (centroCustoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both branches set all three properties, typeface, text color and bar
                    // background, so switching between empty and non-empty fully restores either
                    // look.
                    centroCustoBinding2.footer.inputEdit.setTypeface((Typeface) null, 1);
                    CentroCustoBinding centroCustoBinding3 = centroCusto.binding;
                    if (centroCustoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    centroCustoBinding3.footer.inputEdit.setTextColor(centroCusto.requireContext().getColor(2131034127));
                    CentroCustoBinding centroCustoBinding4 = centroCusto.binding;
                    if (centroCustoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    centroCustoBinding4.footer.barLayout.setBackground(centroCusto.requireContext().getDrawable(2131165484));
                }
                // A new CentroCustoFilter wrapping the adapter is built for each change and given
                // the complete new text s, not just the inserted part; an unset adapter throws.
                CentroCustoAdapter centroCustoAdapter = centroCusto.adapter;
                if (centroCustoAdapter != null) {
                    new CentroCustoFilter(centroCustoAdapter).filter(s);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            case 1:
                // Trimming keeps whitespace-only input from enabling the button: "  " trims to
                // length 0 and leaves it disabled, while " ok " trims to "ok", length 2, and
                // enables it.
                String text = StringsKt.trim((CharSequence) String.valueOf(s)).toString();
                ((CustomDialogConfirmarExtraBinding) this.target).registerButton.setEnabled(text.length() > 0);
                return;
            default:
                BindingRequest bindingRequest = (BindingRequest) this.target;
                // A null request makes the change a no-op.
                if (bindingRequest != null) {
                    // The request's kind selects the binding class. Every kind other than 19, 20
                    // and 21 is cast to TipoMarcacaoBindingSw480dpImpl.
                    switch (bindingRequest.kind) {
                        case 19:
                            Object bindingImpl = bindingRequest.target;
                            // The flag is set while holding the binding's monitor, and
                            // executePendingBindings then runs on the same object after the lock
                            // is released. Bit 4 is ORed in, so other pending bits survive: flags
                            // of 1 become 5.
                            synchronized (bindingImpl) {
                                TipoMarcacaoBindingImpl tipoMarcacaoBindingImpl = (TipoMarcacaoBindingImpl) bindingImpl;
                                tipoMarcacaoBindingImpl.pendingFlags |= 4;
                            }
                            ((TipoMarcacaoBindingImpl) bindingImpl).executePendingBindings();
                            return;
                        case 20:
                            Object landBinding = bindingRequest.target;
                            synchronized (landBinding) {
                                TipoMarcacaoBindingLandImpl tipoMarcacaoBindingLandImpl = (TipoMarcacaoBindingLandImpl) landBinding;
                                tipoMarcacaoBindingLandImpl.pendingFlags |= 4;
                            }
                            ((TipoMarcacaoBindingLandImpl) landBinding).executePendingBindings();
                            return;
                        case 21:
                            Object sw320dpBinding = bindingRequest.target;
                            synchronized (sw320dpBinding) {
                                TipoMarcacaoBindingSw320dpImpl tipoMarcacaoBindingSw320dpImpl = (TipoMarcacaoBindingSw320dpImpl) sw320dpBinding;
                                tipoMarcacaoBindingSw320dpImpl.pendingFlags |= 4;
                            }
                            ((TipoMarcacaoBindingSw320dpImpl) sw320dpBinding).executePendingBindings();
                            return;
                        default:
                            // A request whose kind is not 19, 20 or 21 but whose target is another
                            // binding class reaches this cast and throws ClassCastException.
                            Object sw480dpBinding = bindingRequest.target;
                            synchronized (sw480dpBinding) {
                                TipoMarcacaoBindingSw480dpImpl tipoMarcacaoBindingSw480dpImpl = (TipoMarcacaoBindingSw480dpImpl) sw480dpBinding;
                                tipoMarcacaoBindingSw480dpImpl.pendingFlags |= 4;
                            }
                            ((TipoMarcacaoBindingSw480dpImpl) sw480dpBinding).executePendingBindings();
                            return;
                    }
                }
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // No kind reacts after the text has changed.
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
