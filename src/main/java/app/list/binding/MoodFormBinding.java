package app.list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.viewmodel.MoodViewModel;

/**
 * Connects one MoodViewModel to eight MoodFieldsBinding fields and passes W0, Z0 and b1 down to
 * them and to stateView. Pending work is held as bits in mDirtyFlags, which is read and written
 * only under this object's lock.
 */
public final class MoodFormBinding extends AbstractMoodDialogBinding {
    /**
     * The first argument, 18, is one more than the highest number used in the G calls and VIEW_IDS
     * entries below (17).
     */
    public static final A.p_2
            INCLUDES = new A.p_2(18, 7);
    
            public static final SparseIntArray VIEW_IDS = new SparseIntArray();
            public long mDirtyFlags;

            static {
                INCLUDES.G(1, new String[]{"custom_dialog_confirmar_humor"}, new int[]{7}, new int[]{2131492903});
                INCLUDES.G(2, new String[]{"campos_humor", "campos_humor"}, new int[]{8, 9}, new int[]{2131492894, 2131492894});
                INCLUDES.G(3, new String[]{"campos_humor", "campos_humor"}, new int[]{10, 11}, new int[]{2131492894, 2131492894});
                INCLUDES.G(4, new String[]{"campos_humor", "campos_humor"}, new int[]{12, 13}, new int[]{2131492894, 2131492894});
                INCLUDES.G(5, new String[]{"campos_humor", "campos_humor"}, new int[]{14, 15}, new int[]{2131492894, 2131492894});
                VIEW_IDS.put(2131296512, 6);
                VIEW_IDS.put(2131296554, 16);
                // Key 2131296524 maps to 17 here but to 16 in ConfirmMoodDialogBinding. The values
                // are local to each class.
                VIEW_IDS.put(2131296524, 17);
            }
    
            
            public MoodFormBinding(final T.b_2 bindingComponent, final View root, final BindingRootHolder stateView,
            
            final MoodFieldsBinding afflictedMood , 
            
            final MoodFieldsBinding animatedMood , 
            
            final MoodFieldsBinding boredMood , 
            
            final MoodFieldsBinding happyMood , 
            
            final MoodFieldsBinding irritatedMood , 
            
            final MoodFieldsBinding satisfiedMood , 
            
            final MoodFieldsBinding smileyMood , 
            
            final MoodFieldsBinding sadMood , 
            
            final IncludedLayoutBinding currentState , 
            final LinearLayout moodRow1   , 
            final LinearLayout moodRow2   , 
            final LinearLayout moodRow3  ) {
                super(bindingComponent, root, stateView, afflictedMood, animatedMood, boredMood, happyMood, irritatedMood, satisfiedMood, smileyMood, sadMood, currentState, moodRow1, moodRow2, moodRow3);
                
            }
        
        @Override
        public final void W0() {
            long dirtyFlags = 0;
            // The flags are copied and cleared in one locked step. A bit that bindViewModel raises
            // after this point is kept for the next pass instead of being wiped unseen.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Read once so every field in this pass gets the same view model, even if
            // bindViewModel replaces it meanwhile.
            MoodViewModel viewModelVar0 = mViewModel;
            // 0x0400: view model changed, 0x0800: full rebind
            if (((dirtyFlags & 0x0C00L) != 0)) {
                // 0x0400 | 0x0800 = 0x0C00, so handlers are reassigned when either bit is set.
                this.afflictedMood.setClickHandler(viewModelVar0);
                this.animatedMood.setClickHandler(viewModelVar0);
                boredMood.setClickHandler(viewModelVar0);
                happyMood.setClickHandler(viewModelVar0);
                irritatedMood.setClickHandler(viewModelVar0);
                satisfiedMood.setClickHandler(viewModelVar0);
                smileyMood.setClickHandler(viewModelVar0);
                sadMood.setClickHandler(viewModelVar0);
            }
            // Icons, labels and Humor2 values are constants, so they are applied only on the
            // full-rebind bit. Keep each field's drawable, string and Humor2 value together when
            // reordering.
            if (((dirtyFlags & 0x0800L) != 0)) {
                    app.binding.BindingAdapters.bindDrawable(n, 2131165380, afflictedMood);
                    app.binding.BindingAdapters.bindString(n, 2131886177, afflictedMood);
                this.afflictedMood.setHumorOption(app.model.Humor2.AFLITO);
                    app.binding.BindingAdapters.bindDrawable(n, 2131165381, animatedMood);
                    app.binding.BindingAdapters.bindString(n, 2131886178, animatedMood);
                this.animatedMood.setHumorOption(app.model.Humor2.ANIMADO);
                    app.binding.BindingAdapters.bindDrawable(n, 2131165382, boredMood);
                    app.binding.BindingAdapters.bindString(n, 2131886179, boredMood);
                this.boredMood.setHumorOption(app.model.Humor2.ENTEDIADO);
                    app.binding.BindingAdapters.bindDrawable(n, 2131165383, happyMood);
                    app.binding.BindingAdapters.bindString(n, 2131886180, happyMood);
                this.happyMood.setHumorOption(app.model.Humor2.FELIZ);
                    app.binding.BindingAdapters.bindDrawable(n, 2131165384, irritatedMood);
                    app.binding.BindingAdapters.bindString(n, 2131886181, irritatedMood);
                this.irritatedMood.setHumorOption(app.model.Humor2.IRRITADO);
                    app.binding.BindingAdapters.bindDrawable(n, 2131165385, satisfiedMood);
                    app.binding.BindingAdapters.bindString(n, 2131886182, satisfiedMood);
                this.satisfiedMood.setHumorOption(app.model.Humor2.SATISFEITO);
                    app.binding.BindingAdapters.bindDrawable(n, 2131165386, smileyMood);
                    app.binding.BindingAdapters.bindString(n, 2131886183, smileyMood);
                this.smileyMood.setHumorOption(app.model.Humor2.TRANQUILO);
                    app.binding.BindingAdapters.bindDrawable(n, 2131165387, sadMood);
                    app.binding.BindingAdapters.bindString(n, 2131886184, sadMood);
                this.sadMood.setHumorOption(app.model.Humor2.TRISTE);
            }
            this.stateView.X0();
        this.happyMood.X0();
        this.boredMood.X0();
        this.satisfiedMood.X0();
        this.irritatedMood.X0();
        this.animatedMood.X0();
        this.sadMood.X0();
        this.smileyMood.X0();
        this.afflictedMood.X0();
    }
        @Override
        public final boolean Z0() {
            // The lock covers only this object's own flags. The child checks stop at the first one
            // that returns true.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.stateView.Z0()) {
                return true;
            }
        if (this.happyMood.Z0()) {
            return true;
        }
        if (this.boredMood.Z0()) {
            return true;
        }
        if (this.satisfiedMood.Z0()) {
            return true;
        }
        if (this.irritatedMood.Z0()) {
            return true;
        }
        if (this.animatedMood.Z0()) {
            return true;
        }
        if (this.sadMood.Z0()) {
            return true;
        }
        if (this.smileyMood.Z0()) {
            return true;
        }
        if (this.afflictedMood.Z0()) {
            return true;
        }
            return false;
        }
    
        @Override
        public final void b1() {
            // This assigns rather than ORs, which drops any pending 0x0400. Nothing is lost,
            // because W0 does the 0x0400 work whenever 0x0800 is set.
            synchronized(this) {
                    mDirtyFlags = 0x0800L;
            }
            
            this.stateView.b1();
            this.happyMood.b1();
            this.boredMood.b1();
            this.satisfiedMood.b1();
            this.irritatedMood.b1();
            this.animatedMood.b1();
            this.sadMood.b1();
            this.smileyMood.b1();
            this.afflictedMood.b1();
            // Runs only after this binding and every child have been marked.
            e1();
        }
    
        @Override
        public final void bindViewModel(MoodViewModel ViewModel) {
            // The view model is stored before the bit is raised, so a pass that sees 0x0400 reads
            // the new one. The OR keeps a pending 0x0800.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x0400L;
            }
            x0();
            e1();
        }
    }
