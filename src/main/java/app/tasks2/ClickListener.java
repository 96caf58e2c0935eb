/*
 * Click handler that picks its action from an integer kind. For kind 0 it treats the target as a
 * Validar screen and starts the tablet punch validation with a ResponseHandler of kind 2 bound to
 * that screen; any other kind makes a click do nothing.
 */
package app.tasks2;

import android.view.View;

import app.ui.AppHelper;

import br.com.meldatra.view.Validar;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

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
                // The cast fails with ClassCastException if a kind 0 listener was built with a
                // target that is not a Validar.
                Validar validar = (Validar) this.target;
                AppHelper.validateTabletPunch(new ResponseHandler(2, validar));
                return;
            }
        }
    }
}
