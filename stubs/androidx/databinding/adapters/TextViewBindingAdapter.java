// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the androidx data-binding
// adapters library, not served by any registry here), with the one adapter the bindings call: a
// TextWatcher that tells textAttrChanged of every text change.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        // Always adds a new watcher and never removes one, so repeated calls stack them; the real
        // adapter removes the watcher it set last and adds none when all four arguments are null.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, after1);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before1, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, before1, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        });
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
