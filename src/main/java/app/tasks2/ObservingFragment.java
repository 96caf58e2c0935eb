/*
 * Base fragment that links a subclass's view model loading LiveData to the visibility of the
 * subclass's root view. onCreate registers a ResponseObserver of kind 0, which passes each emitted
 * Boolean to setViewVisibility. Subclasses supply the view model and root view; a null view model,
 * loading field or root view makes the matching step do nothing.
 */
package app.tasks2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ScreenViewModel;

public abstract class ObservingFragment extends Fragment {
    public final void observeViewModel() {
        ResponseObserver observer = new ResponseObserver(this, 0);
        ScreenViewModel viewModel = getViewModel();
        if (viewModel != null) {
            MutableLiveData loading = viewModel.loading;
            if (loading != null) {
                // This fragment is the lifecycle owner, so updates arrive only while it is at
                // least started, and the observer is removed when it is destroyed.
                loading.observe(this, observer);
            }
        }
    }

    public final void setViewVisibility(boolean visible) {
        View rootView = getRootView();
        if (rootView != null) {
            // The view is always set GONE first, so false leaves it hidden and true ends with it
            // VISIBLE.
            rootView.setVisibility(View.GONE);
            if (visible) {
                rootView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        observeViewModel();
    }

    // Same as observeViewModel, for screens that call it after setting their view model.
    public final void initBaseView() {
        observeViewModel();
    }

    public abstract ScreenViewModel getViewModel();

    public abstract View getRootView();
}
