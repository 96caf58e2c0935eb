/*
 * Implemented by bindings such as CamposHumorBindingImpl, which receive clicks through
 * ClickListener.
 */
package app.callback;

import android.view.View;

/**
 * A binding that handles the clicks of its views; sourceId tells which view was clicked.
 */
public interface ViewClickCallback {
    void onClick(View view, int sourceId);
}
