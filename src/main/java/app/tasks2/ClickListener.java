package app.tasks2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppHelper;

import br.com.meldatra.view.Validar;

/**
 * Shared click handler. kind picks the branch and the type that target must have. A target of the
 * wrong type fails with ClassCastException on the first click.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Validar validar = (Validar) this.target;
                AppHelper.execute(new ViewModelCallback(2, validar));
                return;
            }
            case 1:
                ((com.google.android.material.datepicker.m_2) this.target).Y();
                throw null;
            case 2: {
                l0.A_2 d = ((u0.i_2) this.target).d;
                d.a.c0(RecyclerView.H(view));
                return;
            }
            case 3: {
                // Clears the text of the field
                u1.d_2 delegate = (u1.d_2) this.target;
                EditText editText = delegate.i;
                // Without an EditText the click does nothing, and q() is not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear, but q() still runs.
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
            case 4:
                ((u1.j_2) this.target).u();
                return;
            default: {
                // Toggles password visibility while keeping the cursor position
                u1.u_2 delegate = (u1.u_2) this.target;
                TextView f = delegate.f;
                if (f != null) {
                    // The selection end is read before the transformation method is swapped and
                    // set again afterwards. A negative value means no selection, so it is not
                    // restored.
                    int selectionEnd = f.getSelectionEnd();
                    TextView f2 = delegate.f;
                    // Only a PasswordTransformationMethod switches to plain text. A null or any
                    // other method switches to hidden text.
                    if (f2 != null && f2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
        }
    }
}
