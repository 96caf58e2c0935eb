/*
 * Adapts View.OnClickListener to ViewClickCallback. A binding creates one instance per clickable
 * view with its own sourceId, and each click forwards the view and that id back to the binding.
 */
package app.callback;

import android.view.View;

/**
 * Click listener a binding sets on one of its views: passes the click on with the view's sourceId.
 */
public final class ClickListener implements View.OnClickListener {
    public final ViewClickCallback callback;
    public final int sourceId;

    public ClickListener(ViewClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(view, sourceId);
    }
}
