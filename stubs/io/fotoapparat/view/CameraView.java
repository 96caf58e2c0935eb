// Stand-in for io.fotoapparat.view.CameraView (Fotoapparat, the camera library, not served by any
// registry here): the view the camera preview is shown in. Only what the layouts need: a FrameLayout
// that inflates from XML.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
