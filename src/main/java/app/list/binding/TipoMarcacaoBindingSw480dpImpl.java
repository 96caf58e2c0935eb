/*
 * Binds one more variant of the scan option form to a TipoMarcacaoViewModel. The public
 * constructor runs mapBindings over the root into 15 slots, passes the cast views up to
 * TipoMarcacaoBinding, builds the facial, submit and QR code listeners from this binding and their
 * onClick ids, and ends with invalidateAll. The 0x8 pass that follows has executeBindings attach
 * those listeners and a text watcher, and enable submit only for non-empty text. setPresenter
 * later adds bit 0x2, and the methods change pendingFlags under the instance lock.
 */
package app.list.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.divider.MaterialDivider;

import app.model.AppointmentType;
import viewmodel.TipoMarcacaoViewModel;

/**
 * Same wiring as the other scan option forms. Click id 1 selects QR code, 2 selects facial, and 3
 * submits the text.
 */
public final class TipoMarcacaoBindingSw480dpImpl extends TipoMarcacaoBinding implements app.callback.ViewClickCallback {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Kept in this subclass and taken from slot 3. It gets submitClickListener when bit 0x8 is
     * handled.
     */
    public final AppCompatButton submitButton;
    public final app.callback.ClickListener facialClickListener;
    public final app.callback.ClickListener submitClickListener;
    public final app.callback.ClickListener qrCodeClickListener;
    /**
     * Passed to setTextWatcher in the text-change listener position, so the adapter calls it
     * whenever inputField's text changes. It is built with 22 and this binding.
     */
    public final app.listeners.BindingRequest textChangedCallback;
    /**
     * 0x8 requests wiring and the enabled-state update, and 0x2 records a new presenter. 0x4 is
     * read only as part of the 0xC mask.
     */
    public long pendingFlags;

    static {
        // Keys go to slots 4 to 14. Slots 0 to 3 have no key and are read by index in the
        // constructor.
        viewIndexById.put(2131296501, 4);
        viewIndexById.put(2131296512, 5);
        viewIndexById.put(2131296699, 6);
        viewIndexById.put(2131296379, 7);
        viewIndexById.put(2131296823, 8);
        viewIndexById.put(2131296545, 9);
        viewIndexById.put(2131296417, 10);
        viewIndexById.put(2131296418, 11);
        viewIndexById.put(2131296419, 12);
        viewIndexById.put(2131296541, 13);
        viewIndexById.put(2131296744, 14);
    }

    /**
     * Replaces all pending bits with 0x8, which makes executeBindings attach the listeners and recompute
     * whether submit is enabled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x8L;
        }
        // Called after leaving the lock; the next executeBindings to take the flags handles the
        // 0x8.
        requestRebind();
    }

    /**
     * Snapshot and clear under the lock, so bits set during the update are kept for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isNotEmpty;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Mask 0xC covers bits 0x4 and 0x8. Null or empty text disables submit, so "" gives false
        // and "9" gives true.
        isNotEmpty = (dirtyFlags & 0xCL) != 0 && inputField.getText() != null && inputField.getText().length() > 0;
        // Every invalidateAll sets this bit, so each of those passes attaches the listeners and
        // watcher again.
        if ((dirtyFlags & 0x8L) != 0) {
            primaryButton.setOnClickListener(facialClickListener);
            submitButton.setOnClickListener(submitClickListener);
            secondaryButton.setOnClickListener(qrCodeClickListener);
            // Null before, on and after callbacks leave textChangedCallback as the only hook this
            // binding puts on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textChangedCallback);
        }
        // A pass with only bit 0x2 pending runs neither branch.
        if ((dirtyFlags & 0xCL) != 0) {
            // Trace: dirtyFlags 0x8 with text "Q7" gives true, so submit is enabled. A pass with
            // only 0x2 skips this line, so the state holds until 0x4 or 0x8 is pending.
            submitButton.setEnabled(isNotEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                // Also true when just 0x2 is pending, even though that pass updates no view.
                return true;
            }
        }
        return false;
    }

    /**
     * Ors in 0x2, so bits already pending are kept.
     */
    @Override
    public final void setPresenter(TipoMarcacaoViewModel tipoMarcacaoViewModel) {
        this.presenter = tipoMarcacaoViewModel;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        // notifyChange reports all properties as changed to registered callbacks, then
        // requestRebind queues the next pass.
        notifyChange();
        requestRebind();
    }

    /**
     * Unknown ids are ignored, as is any click while presenter is null.
     */
    @Override
    public final void onClick(View view, int clickType) {
        switch (clickType) {
            case 1: {
                // Read once into a local, so a setPresenter on another thread cannot change it
                // between the null check and the call.
                final TipoMarcacaoViewModel tipoMarcacaoViewModel = presenter;
                if (tipoMarcacaoViewModel != null) {
                    // Returns at once; the break below is reached only when presenter is null.
                    tipoMarcacaoViewModel.selectType(AppointmentType.QRCODE);
                    return;
                }
                break;
            }
            case 2: {
                final TipoMarcacaoViewModel tipoMarcacaoViewModel2 = presenter;
                if (tipoMarcacaoViewModel2 != null) {
                    tipoMarcacaoViewModel2.selectType(AppointmentType.FACIAL);
                    return;
                }
                break;
            }
            // Sends the whole text. Emptiness is not checked here, only through the submit
            // button's enabled state.
            case 3: {
                final TipoMarcacaoViewModel tipoMarcacaoViewModel3 = presenter;
                // Requires both presenter and inputField. The field's text is read at click time
                // and sent as is, so "8 " stays "8 ".
                if (tipoMarcacaoViewModel3 != null && inputField != null) {
                    inputField.getText();
                    if (inputField.getText() != null) {
                        inputField.getText().toString();
                        tipoMarcacaoViewModel3.submitInput(inputField.getText().toString());
                    }
                }
                break;
            }
        }
    }

    public TipoMarcacaoBindingSw480dpImpl(View root) {
        // 15 slots, indices 0 to 14.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, viewIndexById));
    }

    private TipoMarcacaoBindingSw480dpImpl(View view, Object[] objects) {
        // Slot 1 is secondaryButton, 2 is primaryButton, 3 is submitButton and 14 is inputField.
        // Slots 7 and 9 are mapped but not read.
        super(null, view, (MaterialDivider) objects[10], (MaterialDivider) objects[11], (MaterialDivider) objects[12], (AppCompatButton) objects[2], (objects[4] != null ? SearchViewBinding.bind((View) objects[4]) : null), (objects[5] != null ? SearchViewBinding.bindRoot((View) objects[5]) : null), (LinearLayout) objects[13], (AppCompatButton) objects[1], (RelativeLayout) objects[6], (AppCompatEditText) objects[14], (TextView) objects[8]);
        // Each form variant passes its own number here, 22 in this one.
        this.textChangedCallback = new app.listeners.BindingRequest(22, this);
        // Replaced by 0x8 when invalidateAll runs at the end of the constructor.
        this.pendingFlags = -1;
        primaryButton.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        // Assigned before invalidateAll, so the first pass finds it set when attaching its
        // listener.
        submitButton = (AppCompatButton) objects[3];
        submitButton.setTag(null);
        secondaryButton.setTag(null);
        // The listeners are created before invalidateAll, so they exist for the 0x8 pass that attaches them.
        setRootTag(view);
        // Each listener gets this binding, which implements the onClick callback, and the id its
        // switch tests: 2 facial, 3 submit, 1 QR code.
        facialClickListener = new app.callback.ClickListener(this, 2);
        submitClickListener = new app.callback.ClickListener(this, 3);
        qrCodeClickListener = new app.callback.ClickListener(this, 1);
        // Runs last, once every field the 0x8 pass reads has been assigned.
        invalidateAll();
    }
}
