/*
 * A base holding only the loading flag, which is null, neither true nor false, until a value is
 * first posted.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' view models. loading is true while a request runs; ObservingFragment shows
 * the processing panel from it.
 */
public class ScreenViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
