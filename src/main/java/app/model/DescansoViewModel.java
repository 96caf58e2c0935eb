/*
 * Adds two live values to the loading flag inherited from ScreenViewModel; both hold null until
 * set, and a new observer receives the latest value.
 */
package app.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ScreenViewModel;

/**
 * View model of the rest screen (descanso). clickEvent gets the clicked screen; result gets the
 * answer the screen waits for.
 */
public class DescansoViewModel extends ScreenViewModel {
    public final MutableLiveData<View> clickEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> result = new MutableLiveData<>();
}
