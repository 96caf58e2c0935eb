package app.tasks2;

import android.os.Bundle;
import android.view.View;

import app.callback.BaseActivity;
import app.viewmodel.QrViewModel;

public abstract class ObservingFragment extends BaseActivity {
    /**
     * An observer is registered only when both the view model and its loading value are non-null.
     * Otherwise setViewVisibility is never driven from here.
     */
    public final void observeViewModel() {
        ResponseObserver observer = new ResponseObserver(this, 0);
        QrViewModel viewModel = getViewModel();
        if (viewModel != null) {
            androidx.lifecycle.z_2 loading = (androidx.lifecycle.z_2) viewModel.loading.getValue();
            if (loading != null) {
                loading.d(this, observer);
            }
        }
    }

    public final void setViewVisibility(boolean visible) {
        View rootView = getRootView();
        if (rootView != null) {
            // The view is always hidden first and shown again only for true. A null root view is
            // ignored.
            rootView.setVisibility(8);
            if (visible) {
                rootView.setVisibility(0);
            }
        }
    }

    @Override
    public void y(Bundle bundle) {
        super.y(bundle);
        observeViewModel();
    }

    public abstract QrViewModel getViewModel();

    public abstract View getRootView();
}
