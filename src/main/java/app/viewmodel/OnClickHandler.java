/*
 * A single live value for the picked mood, which holds null until the first click posts one.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.HumorOption;

/**
 * Click target of the mood buttons: a click posts the button's mood to selectedMood.
 */
public class OnClickHandler extends ScreenViewModel {
    public final MutableLiveData<HumorOption> selectedMood = new MutableLiveData<>();
}
