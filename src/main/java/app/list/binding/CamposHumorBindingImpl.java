/*
 * Drives one mood button. Each setter stores its value, ORs in its dirty bit under the instance
 * lock and requests a rebind. executeBindings later takes and clears all flags at once and does
 * only the view work those bits need. Clicks return through clickCallback to onClick, which pushes
 * the current humor option into the handler's selectedMood. The constructor finds the views with
 * mapBindings and idMap, then forces a full rebind.
 */
package app.list.binding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.callback.ClickListener;
import app.callback.ViewClickCallback;
import app.model.HumorOption;
import app.viewmodel.OnClickHandler;
import br.com.meldatra.R;
import br.com.meldatra.model.repository.RippleBackground;

/**
 * Binds one mood option. Flag bits: 1 humor option, 2 description, 4 background, 8 click handler,
 * 0x10 full rebind.
 */
public final class CamposHumorBindingImpl extends CamposHumorBinding implements ViewClickCallback {

    public static final SparseIntArray idMap;

    public long dirtyFlags;
    public final TextView descriptionText;
    public final ClickListener clickCallback;

    public CamposHumorBindingImpl(@NonNull View root) {
        // mapBindings collects the views under root into 5 slots, using idMap for views found by
        // id. The private constructor then casts slots 0 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, idMap));
    }

    private CamposHumorBindingImpl(@NonNull View root, Object[] bindings) {
        // Slot 1 is the button and slot 3 the ripple. The component is null, so no
        // DataBindingComponent is involved.
        super(null, root, (AppCompatButton) bindings[1], (RippleBackground) bindings[3]);
        // Overwritten by invalidateAll below, which assigns 0x10, so after construction only the full-rebind
        // bit is set.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // The tags mapBindings used to find these views are cleared now that the views are held in
        // fields.
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        // setRootTag stores this binding on root, so it can later be looked up from the root view.
        setRootTag(root);
        // Only sourceId 1 is used, for the action button.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during the view
            // work re-marks its bit for the next pass rather than losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The values are read after the lock is released, so a setter called now changes them here
        // and also sets its bit again.
        String description = this.description;
        Drawable backgroundDrawable = this.backgroundDrawable;
        // 0x12 is the description bit or the full-rebind bit. After setDescription alone the flags
        // are 0x2: the caption updates, but 0x2 & 0x14 is 0, so the background stays.
        long descriptionFlags = dirtyFlags & 0x12;
        // 0x14 is the background bit or the full-rebind bit. After setBackgroundDrawable alone the
        // flags are 0x4, and 0x4 & 0x14 is 0x4, so the background is set. 0x4 & 0x12 is 0, so the
        // caption is untouched.
        if ((dirtyFlags & 0x14) != 0) {
            this.actionButton.setBackground(backgroundDrawable);
        }

        if (descriptionFlags != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // Content descriptions are set on both views whenever this block runs, even when
                // the shown text is already equal.
                this.actionButton.setContentDescription(description);
                this.descriptionText.setContentDescription(description);
            }
            TextView textView = this.descriptionText;
            CharSequence text = textView.getText();
            // Only replace the text when it actually differs from what is shown.
            boolean changed = true;
            // The same reference needs no update.
            if (description == text) {
                changed = false;
            } else if (description == null && text.length() == 0) {
                changed = false;
            } else if (((Object) description) instanceof Spanned) {
                changed = !description.equals(text);
            } else {
                changed = true;
                // The comparison goes character by character because the shown text is a
                // CharSequence, not necessarily a String.
                if (description == null == (text == null)) {
                    if (description != null) {
                        int len = description.length();
                        if (len == text.length()) {
                            // For "abc" against "abd", the lengths match at 3 and index 2 differs,
                            // so changed stays true. "abc" against "abc" runs past the end and
                            // sets it to false.
                            int index = 0;
                            while (true) {
                                if (index >= len) {
                                    changed = false;
                                    break;
                                }
                                if (description.charAt(index) != text.charAt(index)) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    } else {
                        changed = false;
                    }
                }
            }
            if (changed) {
                // setText runs only on a real change, so an unchanged caption is not set again.
                textView.setText(description);
            }
        }

        // The listener is set only on full rebind. The humor option and handler are read at click
        // time, so bits 1 and 8 need no view work.
        if ((dirtyFlags & 0x10) != 0) {
            // This is the same ClickListener instance every time, so a later full rebind replaces
            // the listener with itself.
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, so the next executeBindings applies background, description and listener together.
            this.dirtyFlags = 0x10;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final void onClick(View view, int index) {
        // index is the ClickListener's sourceId and is ignored, because the action button is the
        // only clickable view.
        HumorOption opcaoHumor = this.humorOption;
        OnClickHandler handler = this.clickHandler;
        // No-op while no handler is set. The humor option sent is the one held when the click
        // happens.
        if (handler != null) {
            handler.selectedMood.setValue(opcaoHumor);
        }
    }

    @Override
    public final void setBackgroundDrawable(@Nullable Drawable backgroundDrawable) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // drawable.
        this.backgroundDrawable = backgroundDrawable;
        synchronized (this) {
            // ORing keeps other pending bits: 0x2 pending becomes 0x6, and the next pass updates
            // both the caption and the background.
            this.dirtyFlags |= 4;
        }
        // notifyChange tells this binding's observers that its properties changed; requestRebind
        // then schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setClickHandler(@Nullable OnClickHandler clickCallback) {
        this.clickHandler = clickCallback;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setHumorOption(@Nullable HumorOption humorOption) {
        this.humorOption = humorOption;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    static {
        // Created in the static block, before any constructor can pass it to mapBindings.
        idMap = new SparseIntArray();
        // ripple_background maps to slot 3, the slot the constructor casts to RippleBackground.
        idMap.put(R.id.ripple_background, 3);
        idMap.put(R.id.frameLayout2, 4);
    }
}
