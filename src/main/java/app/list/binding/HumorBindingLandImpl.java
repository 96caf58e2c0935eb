/*
 * Binds the landscape mood picker to a HumorViewModel with two bits: bindViewModel raises 0x0400
 * and invalidateAll sets 0x0800. A pass copies and clears mDirtyFlags and reassigns the eight
 * click handlers when either bit is set. On 0x0800 it also reapplies the fixed icons, labels and
 * HumorOption values, and on every pass it flushes stateView and the mood items. Its include and
 * id tables describe 17 slots, with one fewer id entry than HumorBindingImpl.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import viewmodel.HumorViewModel;

/**
 * Connects one HumorViewModel to eight CamposHumorBinding fields and passes executeBindings, hasPendingBindings and invalidateAll down to
 * them and to stateView. Pending work is held as bits in mDirtyFlags, which is read and written
 * only under this object's lock.
 */
public final class HumorBindingLandImpl  extends HumorBinding {
    /**
     * The first argument, 17, is one more than the highest number used in the setIncludes calls and VIEW_IDS
     * entries below (16).
     */
    public static final ViewDataBinding.IncludedLayouts
            INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    
            /**
             * Holds two id entries, slots 6 and 16. Together with INCLUDES they account for slots
             * 1 to 16; slot 0 appears in neither table.
             */
            public static final SparseIntArray VIEW_IDS = new SparseIntArray();
            /**
             * Starts at 0 and the constructor never sets it, so nothing binds until bindViewModel
             * or invalidateAll raises a bit.
             */
            public long mDirtyFlags;

            static {
                // Host slot 1 places the state card include at index 7, with the same layout id
                // that HumorBindingImpl uses.
                INCLUDES.setIncludes(1, new String[]{"custom_dialog_confirmar_humor"}, new int[]{7}, new int[]{2131492903});
                // Host slots 2 to 5 each carry two mood item includes, filling indices 8 to 15 in
                // pairs.
                INCLUDES.setIncludes(2, new String[]{"campos_humor", "campos_humor"}, new int[]{8, 9}, new int[]{2131492894, 2131492894});
                INCLUDES.setIncludes(3, new String[]{"campos_humor", "campos_humor"}, new int[]{10, 11}, new int[]{2131492894, 2131492894});
                INCLUDES.setIncludes(4, new String[]{"campos_humor", "campos_humor"}, new int[]{12, 13}, new int[]{2131492894, 2131492894});
                INCLUDES.setIncludes(5, new String[]{"campos_humor", "campos_humor"}, new int[]{14, 15}, new int[]{2131492894, 2131492894});
                VIEW_IDS.put(2131296512, 6);
                // This table has no entry for slot 17, which is why the table size above is 17.
                VIEW_IDS.put(2131296524, 16);
            }
    
            
            /**
             * Forwards all arguments to HumorBinding unchanged. The comment binding arrives as
             * currentState and is stored as commentContent.
             */
            public HumorBindingLandImpl (final DataBindingComponent bindingComponent, final View root, final CustomDialogConfirmarHumorBinding stateView,
            
            final CamposHumorBinding afflictedMood , 
            
            final CamposHumorBinding animatedMood , 
            
            final CamposHumorBinding boredMood , 
            
            final CamposHumorBinding happyMood , 
            
            final CamposHumorBinding angryMood , 
            
            final CamposHumorBinding satisfiedMood , 
            
            final CamposHumorBinding calmMood , 
            
            final CamposHumorBinding sadMood , 
            
            final SearchViewBinding currentState , 
            final LinearLayout moodRow1   , 
            final LinearLayout moodRow2   , 
            final LinearLayout moodRow3  ) {
                super(bindingComponent, root, stateView, afflictedMood, animatedMood, boredMood, happyMood, angryMood, satisfiedMood, calmMood, sadMood, currentState, moodRow1, moodRow2, moodRow3);
                
            }
        
        /**
         * Example: if bindViewModel ran twice and invalidateAll once before the pass, flags is
         * 0x0C00. The handlers are then set once, with the model read below, and the fixed values
         * are applied once.
         */
        @Override
        public final void executeBindings() {
            // This 0 is overwritten inside the lock before it is read.
            long dirtyFlags = 0;
            // The flags are copied and cleared in one locked step. A bit that bindViewModel raises
            // after this point is kept for the next pass instead of being wiped unseen.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Read once so every field in this pass gets the same view model, even if
            // bindViewModel replaces it meanwhile.
            HumorViewModel viewModelVar0 = viewModel;
            // 0x0400: view model changed, 0x0800: full rebind
            if (((dirtyFlags & 0x0C00L) != 0)) {
                // 0x0400 | 0x0800 = 0x0C00, so handlers are reassigned when either bit is set. A
                // null view model is passed through unchanged.
                afflictedMood.setClickHandler(viewModelVar0);
                animatedMood.setClickHandler(viewModelVar0);
                boredMood.setClickHandler(viewModelVar0);
                happyMood.setClickHandler(viewModelVar0);
                angryMood.setClickHandler(viewModelVar0);
                satisfiedMood.setClickHandler(viewModelVar0);
                calmMood.setClickHandler(viewModelVar0);
                sadMood.setClickHandler(viewModelVar0);
            }
            // Icons, labels and HumorOption values are constants, so they are applied only on the
            // full-rebind bit. Keep each field's drawable, string and HumorOption value together when
            // reordering.
            if (((dirtyFlags & 0x0800L) != 0)) {
                    // Each adapter call gets the root view, one resource id and one mood item
                    // binding. The eight groups differ only in their ids and HumorOption value.
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165380, afflictedMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886177, afflictedMood);
                this.afflictedMood.setHumorOption(app.model.HumorOption.AFLITO);
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165381, animatedMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886178, animatedMood);
                this.animatedMood.setHumorOption(app.model.HumorOption.ANIMADO);
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165382, boredMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886179, boredMood);
                this.boredMood.setHumorOption(app.model.HumorOption.ENTEDIADO);
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165383, happyMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886180, happyMood);
                this.happyMood.setHumorOption(app.model.HumorOption.FELIZ);
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165384, angryMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886181, angryMood);
                this.angryMood.setHumorOption(app.model.HumorOption.IRRITADO);
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165385, satisfiedMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886182, satisfiedMood);
                this.satisfiedMood.setHumorOption(app.model.HumorOption.SATISFEITO);
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165386, calmMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886183, calmMood);
                this.calmMood.setHumorOption(app.model.HumorOption.TRANQUILO);
                    adapters.BindingAdapters.setIconFromResource(getRoot(), 2131165387, sadMood);
                    adapters.BindingAdapters.setLabelFromResource(getRoot(), 2131886184, sadMood);
                this.sadMood.setHumorOption(app.model.HumorOption.TRISTE);
            }
            // Runs on every pass, even when flags is 0, so work a child marked on its own is
            // applied too. It comes after the setters, so each child binds this pass's handler and
            // option.
            this.stateView.executePendingBindings();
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
         * Answers whether anything is pending in this binding or in any of its nine children.
         */
        @Override
        public final boolean hasPendingBindings() {
            // The lock covers only this object's own flags. The child checks stop at the first one
            // that returns true.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.stateView.hasPendingBindings()) {
                return true;
            }
        if (this.happyMood.hasPendingBindings()) {
            return true;
        }
        if (this.boredMood.hasPendingBindings()) {
            return true;
        }
        if (this.satisfiedMood.hasPendingBindings()) {
            return true;
        }
        if (this.angryMood.hasPendingBindings()) {
            return true;
        }
        if (this.animatedMood.hasPendingBindings()) {
            return true;
        }
        if (this.sadMood.hasPendingBindings()) {
            return true;
        }
        if (this.calmMood.hasPendingBindings()) {
            return true;
        }
        if (this.afflictedMood.hasPendingBindings()) {
            return true;
        }
            // Reached only when mDirtyFlags is 0 and none of the nine children reports pending
            // work.
            return false;
        }
    
        /**
         * Marks a full rebind of this binding and its nine children, then schedules one pass.
         */
        @Override
        public final void invalidateAll() {
            // This assigns rather than ORs, which drops any pending 0x0400. Nothing is lost,
            // because executeBindings does the 0x0400 work whenever 0x0800 is set.
            synchronized(this) {
                    mDirtyFlags = 0x0800L;
            }
            
            this.stateView.invalidateAll();
            this.happyMood.invalidateAll();
            this.boredMood.invalidateAll();
            this.satisfiedMood.invalidateAll();
            this.angryMood.invalidateAll();
            this.animatedMood.invalidateAll();
            this.sadMood.invalidateAll();
            this.calmMood.invalidateAll();
            this.afflictedMood.invalidateAll();
            // Runs only after this binding and every child have been marked.
            requestRebind();
        }
    
        /**
         * Replaces the view model and schedules a pass that reassigns only the click handlers.
         * Icons and labels stay as they are unless 0x0800 is also pending.
         */
        @Override
        public final void bindViewModel(HumorViewModel ViewModel) {
            // The view model is stored before the bit is raised, so a pass that sees 0x0400 reads
            // the new one. The OR keeps a pending 0x0800.
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x0400L;
            }
            // When observers are notified, the new model is already stored.
            notifyChange();
            // Several calls before the pass leave a single 0x0400 bit, and the pass hands every
            // item the last model stored.
            requestRebind();
        }
    }
