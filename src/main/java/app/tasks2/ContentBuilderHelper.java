/*
 * Thin static wrappers that forward straight to ContentInfo.Builder and WindowInsets, so callers
 * reach these platform classes through plain static calls; none of them adds checks or state.
 */
package app.tasks2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

// Small static wrappers around newer platform APIs (ContentInfo.Builder, WindowInsets.getRoundedCorner).
public abstract class ContentBuilderHelper {

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static RoundedCorner roundedCornerTopLeft(WindowInsets rootWindowInsets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT; the call returns null when the display
        // reports no rounded corner there.
        return rootWindowInsets.getRoundedCorner(0);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static RoundedCorner roundedCornerTopRight(WindowInsets rootWindowInsets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return rootWindowInsets.getRoundedCorner(1);
    }
}
