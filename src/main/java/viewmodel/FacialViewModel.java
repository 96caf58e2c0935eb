/*
 * Holds the two LiveData channels the facial screen observes and does nothing else.
 */
package viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ScreenViewModel;

/**
 * View model of the face clock-in screen (facial). clickEvent gets the clicked confirm panel;
 * result gets the server's answer.
 */
public class FacialViewModel extends ScreenViewModel {
    public final MutableLiveData<View> clickEvent = new MutableLiveData<>();
    /**
     * Typed as Object, so it carries whatever answer the handler posts.
     */
    public final MutableLiveData<Object> result = new MutableLiveData<>();
}
