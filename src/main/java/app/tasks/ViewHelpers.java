/*
 * Static wrappers for two framework calls: a required view lookup by fixed id, and marking a
 * notification action as having no semantic meaning.
 */
package app.tasks;

import android.app.Activity;
import android.app.Notification;
import android.view.View;

public abstract class ViewHelpers {

    public static View findContentView(Activity activity) {
        return activity.requireViewById(2131296631);
    }

    public static void setNoSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
