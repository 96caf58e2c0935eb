/*
 * Drives the mood picker dialog from a HumorViewModel through two bits in dirtyFlags: 0x400 when
 * bindViewModel stores a new model, and 0x800 when invalidateAll asks for a full rebind.
 * executeBindings reads and clears the bits under the lock and hands the model to each of the
 * eight mood items as its click handler. On a full rebind it also sets each item's icon, label and
 * HumorOption. It then flushes the state card and the eight items. hasPendingBindings and
 * invalidateAll cover the same nine children, so work inside any child keeps the whole dialog
 * pending.
 */
package app.list.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import adapters.BindingAdapters;

import androidx.databinding.DataBindingComponent;

import app.model.HumorOption;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import viewmodel.HumorViewModel;

/**
 * Binding for the mood picker dialog. It gives each mood item an icon, a label and a HumorOption
 * option, and wires all eight items to the view model for clicks.
 */
public final class HumorBindingImpl extends HumorBinding {
    public static final IncludedLayouts INCLUDE_INFO;
    public static final SparseIntArray VIEW_INDEX_MAP;
    // 0x400: view model changed, 0x800: full rebind
    public long dirtyFlags;

    static {
        // Slot 1 hosts one include at index 7. Slots 2 to 5 each host two mood item includes, at
        // indices 8 to 15.
        INCLUDE_INFO = new IncludedLayouts(18);
        INCLUDE_INFO.setIncludes(1, new String[]{"custom_dialog_confirmar_humor"}, new int[]{7}, new int[]{2131492903});
        // Both includes in each host slot share one layout name and id, so the eight mood items
        // differ only by target index, 8 to 15.
        INCLUDE_INFO.setIncludes(2, new String[]{"campos_humor", "campos_humor"}, new int[]{8, 9}, new int[]{2131492894, 2131492894});
        INCLUDE_INFO.setIncludes(3, new String[]{"campos_humor", "campos_humor"}, new int[]{10, 11}, new int[]{2131492894, 2131492894});
        INCLUDE_INFO.setIncludes(4, new String[]{"campos_humor", "campos_humor"}, new int[]{12, 13}, new int[]{2131492894, 2131492894});
        INCLUDE_INFO.setIncludes(5, new String[]{"campos_humor", "campos_humor"}, new int[]{14, 15}, new int[]{2131492894, 2131492894});
        VIEW_INDEX_MAP = new SparseIntArray();
        // Only three views are found by id here; the others come from the includes above.
        VIEW_INDEX_MAP.put(2131296512, 6);
        VIEW_INDEX_MAP.put(2131296554, 16);
        VIEW_INDEX_MAP.put(2131296524, 17);
    }

    /**
     * This constructor maps no views and callers pass resolved bindings. dirtyFlags starts at 0,
     * so nothing binds until invalidateAll or bindViewModel sets a flag.
     */
    public HumorBindingImpl(DataBindingComponent bindingComponent, View view, CustomDialogConfirmarHumorBinding stateView, CamposHumorBinding afflictedMood, CamposHumorBinding animatedMood, CamposHumorBinding boredMood, CamposHumorBinding happyMood, CamposHumorBinding angryMood, CamposHumorBinding satisfiedMood, CamposHumorBinding calmMood, CamposHumorBinding sadMood, SearchViewBinding commentContent, LinearLayout moodRow1, LinearLayout moodRow2, LinearLayout moodRow3) {
        // Passes every argument straight to HumorBinding, without mapping views or clearing tags.
        super(bindingComponent, view, stateView, afflictedMood, animatedMood, boredMood, happyMood, angryMood, satisfiedMood, calmMood, sadMood, commentContent, moodRow1, moodRow2, moodRow3);
    }

    /**
     * Example: after bindViewModel alone, flags is 0x400. 0x400 & 0xC00 is nonzero, so the
     * handlers are reset, while 0x400 & 0x800 is 0, so icons stay as they are. After
     * invalidateAll, flags is 0x800 and both blocks run.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so all eight items get the same model in this pass.
        HumorViewModel currentViewModel = this.viewModel;
        // 0xC00 is 0x400 | 0x800, so the click handlers are reset on a model change or on a full
        // rebind. A null model is passed to every item as null.
        if((0xC00L & flags) != 0L) {
            this.afflictedMood.setClickHandler(currentViewModel);
            this.animatedMood.setClickHandler(currentViewModel);
            this.boredMood.setClickHandler(currentViewModel);
            this.happyMood.setClickHandler(currentViewModel);
            this.angryMood.setClickHandler(currentViewModel);
            this.satisfiedMood.setClickHandler(currentViewModel);
            this.calmMood.setClickHandler(currentViewModel);
            this.sadMood.setClickHandler(currentViewModel);
        }
        // Icons, labels and mood options are fixed and only set on a full rebind
        if((flags & 0x800L) != 0L) {
            // Each adapter call takes the root view, one resource id and one mood item binding.
            // The same pair of calls plus one setHumorOption repeats for all eight items, with
            // only the ids and the option changing.
            BindingAdapters.setIconFromResource(getRoot(), 2131165380, this.afflictedMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886177, this.afflictedMood);
            // Each item's icon, label and HumorOption option belong together. Changing one of the three
            // without the others pairs a mood with the wrong picture or text.
            this.afflictedMood.setHumorOption(HumorOption.AFLITO);
            BindingAdapters.setIconFromResource(getRoot(), 2131165381, this.animatedMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886178, this.animatedMood);
            this.animatedMood.setHumorOption(HumorOption.ANIMADO);
            BindingAdapters.setIconFromResource(getRoot(), 2131165382, this.boredMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886179, this.boredMood);
            this.boredMood.setHumorOption(HumorOption.ENTEDIADO);
            BindingAdapters.setIconFromResource(getRoot(), 2131165383, this.happyMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886180, this.happyMood);
            this.happyMood.setHumorOption(HumorOption.FELIZ);
            BindingAdapters.setIconFromResource(getRoot(), 2131165384, this.angryMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886181, this.angryMood);
            this.angryMood.setHumorOption(HumorOption.IRRITADO);
            BindingAdapters.setIconFromResource(getRoot(), 2131165385, this.satisfiedMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886182, this.satisfiedMood);
            this.satisfiedMood.setHumorOption(HumorOption.SATISFEITO);
            BindingAdapters.setIconFromResource(getRoot(), 2131165386, this.calmMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886183, this.calmMood);
            this.calmMood.setHumorOption(HumorOption.TRANQUILO);
            BindingAdapters.setIconFromResource(getRoot(), 2131165387, this.sadMood);
            BindingAdapters.setLabelFromResource(getRoot(), 2131886184, this.sadMood);
            this.sadMood.setHumorOption(HumorOption.TRISTE);
        }
        // Children are flushed after the setters above so they bind the values assigned in this
        // pass.
        this.stateView.executePendingBindings();
        // Every child is flushed on every pass, even when flags is 0, so work a child marked on
        // its own is applied here too.
        this.happyMood.executePendingBindings();
        this.boredMood.executePendingBindings();
        this.satisfiedMood.executePendingBindings();
        this.angryMood.executePendingBindings();
        this.animatedMood.executePendingBindings();
        this.sadMood.executePendingBindings();
        this.calmMood.executePendingBindings();
        this.afflictedMood.executePendingBindings();
    }

    /**
     * Returns false only when this binding and all nine children report no pending work.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work makes the whole binding pending; the checks stop at the first
        // true.
        if(this.stateView.hasPendingBindings()) {
            return true;
        }
        if(this.happyMood.hasPendingBindings()) {
            return true;
        }
        if(this.boredMood.hasPendingBindings()) {
            return true;
        }
        if(this.satisfiedMood.hasPendingBindings()) {
            return true;
        }
        if(this.angryMood.hasPendingBindings()) {
            return true;
        }
        if(this.animatedMood.hasPendingBindings()) {
            return true;
        }
        if(this.sadMood.hasPendingBindings()) {
            return true;
        }
        if(this.calmMood.hasPendingBindings()) {
            return true;
        }
        // The last child's answer is returned as is, so false here means nothing is pending
        // anywhere.
        return this.afflictedMood.hasPendingBindings();
    }

    @Override  // app.list.binding.HumorBinding
    public final void bindViewModel(HumorViewModel viewModel) {
        // Only 0x400 is set, so this pass resets the click handlers but does not reapply icons,
        // labels or options.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }
        // When observers are notified, the new model is already in the field.
        this.notifyChange();
        // Several bindViewModel calls before the pass leave a single 0x400 bit, and the pass uses
        // the last model stored.
        this.requestRebind();
    }

    /**
     * Forces a full rebind of the dialog and all nine children, then schedules one pass.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // 2048 is 0x800, the full-rebind flag. Assigning it drops a pending 0x400, but the
            // 0xC00 check still matches through 0x800.
            this.dirtyFlags = 2048L;
        }
        // Children are invalidated too, so the next pass rebinds them in full.
        this.stateView.invalidateAll();
        this.happyMood.invalidateAll();
        this.boredMood.invalidateAll();
        this.satisfiedMood.invalidateAll();
        this.angryMood.invalidateAll();
        this.animatedMood.invalidateAll();
        this.sadMood.invalidateAll();
        this.calmMood.invalidateAll();
        this.afflictedMood.invalidateAll();
        // Called last, after this binding and its children are marked, so the scheduled pass sees
        // every mark.
        this.requestRebind();
    }
}
