/*
 * Holds the views and included bindings of the mood picker dialog: one state card binding, eight
 * mood item bindings, a comment binding and three row layouts. Subclasses pass these in through
 * the constructor, store a HumorViewModel in viewModel and drive binding passes from it.
 */
package app.list.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import viewmodel.HumorViewModel;

/**
 * Base for the mood picker dialog binding: eight mood items in three rows, a state card and a
 * comment area. Subclasses implement bindViewModel.
 */
public abstract class HumorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CustomDialogConfirmarHumorBinding stateView;
    public final CamposHumorBinding afflictedMood;
    public final CamposHumorBinding animatedMood;
    public final CamposHumorBinding boredMood;
    public final CamposHumorBinding happyMood;
    public final CamposHumorBinding angryMood;
    public final CamposHumorBinding satisfiedMood;
    public final CamposHumorBinding calmMood;
    public final CamposHumorBinding sadMood;
    /**
     * The subclasses store this binding, but their binding passes never set anything on it.
     */
    public final SearchViewBinding commentContent;
    /**
     * The three rows are only stored; no subclass binding pass sets anything on them.
     */
    public final LinearLayout moodRow1;
    public final LinearLayout moodRow2;
    public final LinearLayout moodRow3;
    /**
     * Public and not final. Subclasses assign it in bindViewModel and read it in executeBindings,
     * so writing it directly schedules no rebind.
     */
    public HumorViewModel viewModel;

    /**
     * Every argument is stored as passed. HumorBindingImpl forwards its arguments unchanged.
     */
    public HumorBinding(DataBindingComponent bindingComponent, View view, CustomDialogConfirmarHumorBinding stateView, CamposHumorBinding afflictedMood, CamposHumorBinding animatedMood, CamposHumorBinding boredMood, CamposHumorBinding happyMood, CamposHumorBinding angryMood, CamposHumorBinding satisfiedMood, CamposHumorBinding calmMood, CamposHumorBinding sadMood, SearchViewBinding commentContent, LinearLayout moodRow1, LinearLayout moodRow2, LinearLayout moodRow3) {
        // The third argument is the local field count that ViewDataBinding sizes its observer
        // table with. It is fixed at 9 for every subclass, because they all come through this
        // constructor.
        super(bindingComponent, view, 9);
        this.stateView = stateView;
        this.afflictedMood = afflictedMood;
        this.animatedMood = animatedMood;
        this.boredMood = boredMood;
        this.happyMood = happyMood;
        this.angryMood = angryMood;
        this.satisfiedMood = satisfiedMood;
        this.calmMood = calmMood;
        this.sadMood = sadMood;
        this.commentContent = commentContent;
        this.moodRow1 = moodRow1;
        this.moodRow2 = moodRow2;
        this.moodRow3 = moodRow3;
    }

    /**
     * Implementations store the model and schedule a rebind that hands it to every mood item as
     * its click handler.
     */
    public abstract void bindViewModel(HumorViewModel viewModel);
}
