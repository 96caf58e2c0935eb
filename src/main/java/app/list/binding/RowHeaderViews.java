/*
 * Holds the views of a row layout whose root is a LinearLayout containing two inner LinearLayouts,
 * a RecyclerView and a TextView, and builds that holder from an already inflated root. Each static
 * binder looks up the children by resource id in a fixed order and stops at the first one not
 * found, throwing with that id's resource name. If all are found, it wraps them. The two binders
 * differ only in the ids of the two layouts and the TextView, and share the RecyclerView id.
 */
package app.list.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class RowHeaderViews {
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Arguments are stored in order as root, top, bottom and list, so callers must pass the root
     * layout first.
     */
    public RowHeaderViews(@NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
                           @NonNull LinearLayout linearLayoutThree, @NonNull RecyclerView recList) {
        this.rootView = linearLayoutOne;
        this.topLayout = linearLayoutTwo;
        this.bottomLayout = linearLayoutThree;
        this.recyclerView = recList;
    }

    @NonNull
    public static RowHeaderViews bindFooterViews(@NonNull View rootView) {
        int id;
        String missingId;
        // The cast throws ClassCastException before any lookup if the root is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout)rootView;
        // id always holds the id being looked up, so the exception names the first view not found.
        id = 2131296543;
        LinearLayout mid = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131296543);
        if(mid != null) {
            id = 2131296544;
            LinearLayout bot = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131296544);
            if(bot != null) {
                id = 2131296696;
                RecyclerView rec = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131296696);
                if(rec != null) {
                    id = 2131296828;
                    // The TextView must be present for binding to succeed, but the holder does not
                    // keep it.
                    if(((TextView)ViewBindings.findChildViewById(rootView, 2131296828)) != null) {
                        return new RowHeaderViews(rootLayout, mid, bot, rec);
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if only the RecyclerView is
        // missing, id still holds its id and the message names it.
        missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @NonNull
    public static RowHeaderViews bindHeaderViews(@NonNull View rootView) {
        int id;
        String missingId;
        LinearLayout rootLayout = (LinearLayout)rootView;
        id = 2131296538;
        LinearLayout mid = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131296538);
        if(mid != null) {
            id = 2131296539;
            LinearLayout bot = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131296539);
            if(bot != null) {
                id = 2131296696;
                RecyclerView rec = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131296696);
                if(rec != null) {
                    id = 2131296826;
                    if(((TextView)ViewBindings.findChildViewById(rootView, 2131296826)) != null) {
                        return new RowHeaderViews(rootLayout, mid, bot, rec);
                    }
                }
            }
        }

        missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
