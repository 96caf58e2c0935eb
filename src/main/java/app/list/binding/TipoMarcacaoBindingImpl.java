/*
 * Connects one variant of the scan option form to a TipoMarcacaoViewModel. The public constructor
 * maps the inflated tree into a 15-slot array, hands the views to TipoMarcacaoBinding, creates
 * three ClickListener objects from this binding and the ids onClick switches on, and ends with
 * invalidateAll. That sets bit 0x8 and requests a pass in which executeBindings attaches the
 * listeners and a text watcher, and sets the submit button's enabled state from the field's text.
 * setPresenter later marks bit 0x2, and these methods change pendingFlags under the instance lock.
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
 * Wires three buttons and the text field to presenter. Click id 1 selects QR code, 2 selects
 * facial, and 3 submits the typed text.
 */
public final class TipoMarcacaoBindingImpl extends TipoMarcacaoBinding implements app.callback.ViewClickCallback {
    /**
     * Keys go to slots 4 to 14. Slots 0 to 3 have no key and are read by index in the constructor.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Not part of the base class. It is taken from slot 3 and given submitClickListener on the 0x8
     * pass.
     */
    public final AppCompatButton submitButton;
    public final app.callback.ClickListener submitClickListener;
    public final app.callback.ClickListener qrCodeClickListener;
    public final app.callback.ClickListener facialClickListener;
    /**
     * Passed as the last argument of setTextWatcher, the text-change listener the adapter calls
     * when the field's text changes. It is built with 19 and this binding.
     */
    public final app.listeners.BindingRequest textChangedCallback;
    /**
     * 0x8 means listeners and enabled state must be applied, and 0x2 that presenter changed. 0x4
     * is read together with 0x8 through the 0xC mask.
     */
    public long pendingFlags;

    static {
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
     * Replaces all pending bits with 0x8. That bit makes executeBindings attach the listeners and recompute
     * whether submit is enabled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x8L;
        }
        // requestRebind runs outside the lock; the next executeBindings to take the flags consumes
        // the 0x8.
        requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, so bits set while the views are being updated are
     * kept for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isInputFilled;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Mask 0xC covers bits 0x4 and 0x8. Null or empty text gives false, so "" disables submit
        // and "A1" enables it.
        isInputFilled = (dirtyFlags & 0xCL) != 0 && inputField.getText() != null && inputField.getText().length() > 0;
        // True after any invalidateAll, including the one closing the constructor, so listeners
        // are reattached each time.
        if ((dirtyFlags & 0x8L) != 0) {
            primaryButton.setOnClickListener(facialClickListener);
            submitButton.setOnClickListener(submitClickListener);
            secondaryButton.setOnClickListener(qrCodeClickListener);
            // Only the last argument is non-null, so textChangedCallback is the only text hook
            // this binding installs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textChangedCallback);
        }
        // Bit 0x2 on its own, as set by setPresenter, runs neither branch.
        if ((dirtyFlags & 0xCL) != 0) {
            // Trace: with dirtyFlags 0x8 and text "12", isInputFilled is true and submit is
            // enabled. With dirtyFlags 0x2 this line is skipped and the button keeps its last
            // state.
            submitButton.setEnabled(isInputFilled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                // Also true when only 0x2 is pending after setPresenter, even though that pass
                // changes no view.
                return true;
            }
        }
        return false;
    }

    /**
     * Ors in 0x2, so bits already pending are kept.
     */
    @Override
    public final void setPresenter(TipoMarcacaoViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        // notifyChange tells property-change callbacks on this binding that every property
        // changed; requestRebind then schedules the next pass.
        notifyChange();
        requestRebind();
    }

    /**
     * Unknown ids are ignored, and so is any click while presenter is null.
     */
    @Override
    public final void onClick(View view, int buttonType) {
        switch (buttonType) {
            case 1: {
                // presenter is read into a local once, so a concurrent setPresenter cannot change
                // it between the null check and the call.
                TipoMarcacaoViewModel holder = presenter;
                if (holder != null) {
                    // Returns right after the call; the break below is reached only when presenter
                    // is null.
                    holder.selectType(AppointmentType.QRCODE);
                    return;
                }
                break;
            }
            case 2: {
                TipoMarcacaoViewModel holder = presenter;
                if (holder != null) {
                    holder.selectType(AppointmentType.FACIAL);
                    return;
                }
                break;
            }
            // Sends the whole text. Emptiness is not checked here, only through the submit
            // button's enabled state.
            case 3: {
                TipoMarcacaoViewModel holder = presenter;
                // The string is sent as the field holds it at click time, with no trimming, so "A1
                // " goes out as "A1 ".
                if (holder != null && inputField != null) {
                    inputField.getText();
                    if (inputField.getText() != null) {
                        inputField.getText().toString();
                        holder.submitInput(inputField.getText().toString());
                    }
                }
                break;
            }
        }
    }

    public TipoMarcacaoBindingImpl(View root) {
        // 15 is the size of the bindings array, and 14 is the highest index read.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, viewIndexById));
    }

    private TipoMarcacaoBindingImpl(View view, Object[] bindings) {
        // Slot 1 is secondaryButton, 2 is primaryButton, 3 is submitButton and 14 is inputField.
        // Slots 7 and 9 are mapped but not read.
        super(null, view, (MaterialDivider) bindings[10], (MaterialDivider) bindings[11], (MaterialDivider) bindings[12], (AppCompatButton) bindings[2], (bindings[4] != null ? SearchViewBinding.bind((View) bindings[4]) : null), (bindings[5] != null ? SearchViewBinding.bindRoot((View) bindings[5]) : null), (LinearLayout) bindings[13], (AppCompatButton) bindings[1], (RelativeLayout) bindings[6], (AppCompatEditText) bindings[14], (TextView) bindings[8]);
        // Created right after super so the first 0x8 pass can hand it to setTextWatcher.
        this.textChangedCallback = new app.listeners.BindingRequest(19, this);
        // Overwritten by invalidateAll at the end of the constructor.
        this.pendingFlags = -1;
        primaryButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.submitButton = (AppCompatButton) bindings[3];
        this.submitButton.setTag(null);
        secondaryButton.setTag(null);
        // The listeners are created before invalidateAll, so they exist when the 0x8 pass attaches them.
        setRootTag(view);
        // Each listener gets this binding, which implements the onClick callback, and the id its
        // cases test: 3 submits, 1 selects QR code, 2 selects facial.
        this.submitClickListener = new app.callback.ClickListener(this, 3);
        this.qrCodeClickListener = new app.callback.ClickListener(this, 1);
        this.facialClickListener = new app.callback.ClickListener(this, 2);
        invalidateAll();
    }
}
