/*
 * Holds the views of a camera scan layout and tracks pending rebinds in one flag, pendingFlags.
 * invalidateAll sets the flag to 2 and calls requestRebind, which in the data binding library
 * schedules executeBindings. That pass resets the flag to 0, and hasPendingBindings reports
 * whether it is nonzero in between. All three methods use the instance lock for the flag. The
 * static viewIndexById table keys view ids to slot numbers, and the constructor forwards the
 * caller's views unchanged to QrcodeBinding.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.meldatra.model.camera.FaceView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.fotoapparat.view.CameraView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding over the camera scan layout. Every view is handed in by the caller, and nothing here
 * changes a view because of pendingFlags.
 */
public final class QrcodeBindingSw480dpImpl extends QrcodeBinding {
    /**
     * Keys map to slots 1 to 18, and slot 0 has no key. Keys must stay unique, because a second
     * put for the same key replaces the earlier slot.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Zero means nothing is pending; the only other value this class writes is 2.
     */
    public long pendingFlags;

    static {
        // Runs once when the class loads, so every instance shares the same table.
        viewIndexById.put(2131296512, 1);
        viewIndexById.put(2131296702, 2);
        viewIndexById.put(2131296866, 3);
        viewIndexById.put(2131296701, 4);
        viewIndexById.put(2131296687, 5);
        viewIndexById.put(2131296686, 6);
        viewIndexById.put(2131296449, 7);
        viewIndexById.put(2131296669, 8);
        viewIndexById.put(2131296388, 9);
        viewIndexById.put(2131296472, 10);
        viewIndexById.put(2131296700, 11);
        viewIndexById.put(2131296594, 12);
        viewIndexById.put(2131296467, 13);
        viewIndexById.put(2131296474, 14);
        viewIndexById.put(2131296350, 15);
        viewIndexById.put(2131296642, 16);
        viewIndexById.put(2131296489, 17);
        viewIndexById.put(2131296515, 18);
    }

    /**
     * Only clears pendingFlags. No view is updated on this pass.
     */
    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll, so a clear here cannot interleave with a set there.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Reads under the same lock as the writers, so a value set by invalidateAll on another thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for 2 after invalidateAll and false for 0 after executeBindings has
            // run.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets pendingFlags to exactly 2, replacing any earlier bits, before calling requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        // Called after the lock is released, so the flag is already 2 before any pass it schedules
        // can run.
        requestRebind();
    }

    /**
     * Arguments go to QrcodeBinding in the order received. Swapping two of the same type, such as
     * titleText and confirmText, would still compile but bind the wrong views.
     */
    public QrcodeBindingSw480dpImpl(DataBindingComponent bindingComponent, View view, ImageView imageStatus, TextView titleText, FaceView faceView, ImageView fotoPessoa, GifImageView gifLeituraQrcode, GifImageView gifRespostaQrcodeSemFoto, TextView confirmText, SearchViewBinding confirmationPanel, TextView subtitleText, TextView messageText, TextView hintText, RelativeLayout rootLayout, CameraView cameraPreview, ImageView previewImageCallback, RelativeLayout scannerOverlay, RelativeLayout bottomBar, DecoratedBarcodeView barcodeScanner) {
        super(bindingComponent, view, imageStatus, titleText, faceView, fotoPessoa, gifLeituraQrcode, gifRespostaQrcodeSemFoto, confirmText, confirmationPanel, subtitleText, messageText, hintText, rootLayout, cameraPreview, previewImageCallback, scannerOverlay, bottomBar, barcodeScanner);
    }
}
