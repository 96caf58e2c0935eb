/*
 * Hooks the face camera layout's views to a FacialViewModel and sends taps on confirmButton to its
 * clickEvent. The constructor uses mapBindings with INCLUDE_INFO and VIEW_INDEX_MAP to fill 18
 * slots, passes the cast views up to FacialBinding, links extraContent as a contained binding and
 * calls invalidateAll. dirtyFlags, read and written under the instance lock, records pending work:
 * bindViewModel ORs in 2, invalidateAll assigns 4. requestRebind leads to executeBindings, which
 * clears the flags, attaches clickListener when 4 is present and runs extraContent's pending
 * bindings. hasPendingBindings and invalidateAll reach into the include as well.
 */
package app.list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.meldatra.model.camera.FaceView;

import app.callback.ClickListener;
import app.callback.ViewClickCallback;

import androidx.databinding.ViewDataBinding;

import io.fotoapparat.view.CameraView;

import pl.droidsonroids.gif.GifImageView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import viewmodel.FacialViewModel;

/**
 * Binding for the face-recognition camera screen. The only bound behaviour is the click listener on
 * confirmButton, which forwards clicks to the view model.
 */
public final class FacialBindingSw320dpImpl extends FacialBinding implements ViewClickCallback {
    /**
     * The 18 passed to IncludedLayouts must be the same as the array size given to mapBindings.
     */
    public static final IncludedLayouts INCLUDE_INFO;
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * A single instance built in the constructor and set again on every pass that carries flag 4.
     */
    public final ClickListener clickListener;
    // 2: view model changed, 4: full rebind
    public long dirtyFlags;

    static {
        // Slot 1 hosts one included layout whose binding is placed at index 4. The private
        // constructor therefore casts index 4 to CustomDialogConfirmarExtraBinding.
        INCLUDE_INFO = new IncludedLayouts(18);
        // The first argument is the host view's slot. The arrays give, at matching positions, the
        // include's tag name, the slot for its binding and its layout resource.
        INCLUDE_INFO.setIncludes(1, new String[]{"custom_dialog_confirmar_extra"}, new int[]{4}, new int[]{2131492902});
        SparseIntArray viewIndexMap = new SparseIntArray();
        VIEW_INDEX_MAP = viewIndexMap;
        // Keys are view ids and values are slots in the 18-element bindings array. The private
        // constructor casts by slot, so moving a slot here means changing the matching cast.
        viewIndexMap.put(2131296512, 3);
        viewIndexMap.put(2131296687, 5);
        viewIndexMap.put(2131296686, 6);
        viewIndexMap.put(2131296449, 7);
        viewIndexMap.put(2131296591, 8);
        viewIndexMap.put(2131296801, 9);
        viewIndexMap.put(2131296473, 10);
        viewIndexMap.put(2131296700, 11);
        viewIndexMap.put(2131296594, 12);
        viewIndexMap.put(2131296467, 13);
        viewIndexMap.put(2131296350, 14);
        viewIndexMap.put(2131296642, 15);
        viewIndexMap.put(2131296489, 16);
        viewIndexMap.put(2131296515, 17);
    }

    public FacialBindingSw320dpImpl(View view) {
        // The size 18 must be the highest slot used (17) plus one.
        this(view, mapBindings(null, view, 18, FacialBindingSw320dpImpl.INCLUDE_INFO, FacialBindingSw320dpImpl.VIEW_INDEX_MAP));
    }

    private FacialBindingSw320dpImpl(View view, Object[] bindings) {
        // Slot 3 holds a plain view, which is wrapped with SearchViewBinding.bind. It stays null
        // when the layout lacks that view.
        super(null, view, ((ImageView)bindings[14]), ((FaceView)bindings[7]), ((ImageView)bindings[13]), ((GifImageView)bindings[10]), ((TextView)bindings[16]), ((CustomDialogConfirmarExtraBinding)bindings[4]), (bindings[3] == null ? null : SearchViewBinding.bind((View)bindings[3])), ((TextView)bindings[17]), ((LinearLayout)bindings[1]), ((RelativeLayout)bindings[8]), ((TextView)bindings[12]), ((TextView)bindings[15]), ((CameraView)bindings[6]), ((ImageView)bindings[5]), ((RelativeLayout)bindings[11]), ((TextView)bindings[9]), ((RelativeLayout)bindings[2]));
        // invalidateAll below overwrites this value with 4 before any binding runs.
        this.dirtyFlags = -1L;
        // Gives the included binding a link back to this binding as its container.
        ViewDataBinding containedBinding = this.extraContent;
        if(containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // buttonRow is slot 1, which hosts the include. Like slot 0 and confirmButton, its tag
        // existed only for lookup and is cleared. All three must be present in the layout, because
        // only slot 3 is null-checked.
        this.buttonRow.setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        // Puts this binding on the root view, so it can be recovered from that view.
        this.setRootTag(view);
        // The id 1 comes back to onClick as sourceId, which onClick ignores.
        this.clickListener = new ClickListener(this, 1);
        // Called last so clickListener is assigned before executeBindings can run.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change marked while binding runs is
            // then kept for the next pass instead of being lost.
            flags = this.dirtyFlags;
            // Example: 4 from invalidateAll plus 2 from bindViewModel gives 6. Since 6 & 4 is
            // nonzero, the listener is attached, and dirtyFlags now reads 0.
            this.dirtyFlags = 0L;
        }
        // Only a full rebind attaches the listener. Flag 2 alone needs no work here because
        // onClick reads viewModel when the click happens.
        if((flags & 4L) != 0L) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        // Runs on every pass, even when flags is 0, so the include stays current with this
        // binding.
        this.extraContent.executePendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Flag 2 alone is reported as pending.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        return this.extraContent.hasPendingBindings();
    }

    @Override  // app.list.binding.FacialBinding
    public final void bindViewModel(FacialViewModel viewModel) {
        // Set before the flag, so the scheduled pass reads this model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies observers of this binding, then schedules a pass. With only flag 2, that pass
        // just updates extraContent.
        this.notifyChange();
        this.requestRebind();
    }

    @Override  // app.callback.ViewClickCallback
    public final void onClick(View view, int sourceId) {
        // A single read makes the null check and the call use the same model even if bindViewModel
        // runs meanwhile.
        FacialViewModel currentViewModel = this.viewModel;
        // Clicks that arrive before any view model is bound are ignored.
        if(currentViewModel != null) {
            // Publishes the clicked view to the view model's click event
            currentViewModel.clickEvent.setValue(view);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending flag 2 is dropped. Nothing is lost,
            // since executeBindings does nothing for flag 2 alone.
            this.dirtyFlags = 4L;
        }
        // The include is invalidated too, so the next pass rebinds it in full.
        this.extraContent.invalidateAll();
        this.requestRebind();
    }
}
