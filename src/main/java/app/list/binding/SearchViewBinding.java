/*
 * Wraps a view as a RelativeLayout binding: bind first checks that an ImageView and a TextView
 * child exist by resource id and fails naming the missing one, while bindRoot only rejects null.
 */
package app.list.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class SearchViewBinding {

    /**
     * The binding holds no references to the child views it checks.
     */
    public final RelativeLayout root;

    public SearchViewBinding(RelativeLayout relativeLayout) {
        this.root = relativeLayout;
    }

    /**
     * Both children must exist. id holds the id being checked, so the exception names the first
     * missing one.
     */
    public static SearchViewBinding bind(View view) {
        // The cast runs before any lookup, so a non-RelativeLayout view throws ClassCastException
        // instead of the missing-view message.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = 2131296562;
        if (((ImageView) ViewBindings.findChildViewById(view, 2131296562)) != null) {
            id = 2131296792;
            if (((TextView) ViewBindings.findChildViewById(view, 2131296792)) != null) {
                return new SearchViewBinding(relativeLayout);
            }
        }

        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchViewBinding bindRoot(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // Unlike bind, no children are checked here.
            return new SearchViewBinding((RelativeLayout) view);
        }
    }
}
