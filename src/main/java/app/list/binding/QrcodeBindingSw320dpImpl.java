/*
 * Concrete binding for a third variant of the qrcode layout that only records whether a rebind is
 * pending. invalidateAll stores 0x2 and calls requestRebind, and executeBindings stores 0.
 * hasPendingBindings checks whether the value is nonzero. The constructor simply hands every view
 * to QrcodeBinding.
 */
package app.list.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

/**
 * No variables are bound here, so a pass only clears the flag bits. The views themselves are the
 * superclass fields.
 */
public final class QrcodeBindingSw320dpImpl extends QrcodeBinding {
    
    /**
     * Each of the values 1 through 18 appears exactly once, against its own key.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
      // The key and slot pairs here match those in QrcodeBindingImpl and QrcodeBindingLandImpl one
      // for one, so any key gives the same slot whichever of the three classes is used.
      VIEW_IDS.put(2131296512, 1);
      VIEW_IDS.put(2131296702, 2);
      VIEW_IDS.put(2131296866, 3);
      VIEW_IDS.put(2131296701, 4);
      VIEW_IDS.put(2131296687, 5);
      VIEW_IDS.put(2131296686, 6);
      VIEW_IDS.put(2131296449, 7);
      VIEW_IDS.put(2131296669, 8);
      VIEW_IDS.put(2131296388, 9);
      VIEW_IDS.put(2131296472, 10);
      VIEW_IDS.put(2131296700, 11);
      VIEW_IDS.put(2131296594, 12);
      VIEW_IDS.put(2131296467, 13);
      VIEW_IDS.put(2131296474, 14);
      VIEW_IDS.put(2131296350, 15);
      VIEW_IDS.put(2131296642, 16);
      VIEW_IDS.put(2131296489, 17);
      VIEW_IDS.put(2131296515, 18);
    }
        /**
         * Is only ever 0 or 0x2. Construction and executeBindings leave it at 0 and invalidateAll
         * sets 0x2, with every access under synchronized(this).
         */
        public long mDirtyFlags;
        /**
         * Beyond the super call the constructor does nothing, so hasPendingBindings stays false
         * until the first invalidateAll.
         */
        public QrcodeBindingSw320dpImpl(DataBindingComponent bindingComponent, View root
        , final android.widget.ImageView imageStatus
        , final android.widget.TextView titleText
        , final br.com.meldatra.model.camera.FaceView faceView
        , final android.widget.ImageView fotoPessoa
        , final pl.droidsonroids.gif.GifImageView gifLeituraQrcode
        , final pl.droidsonroids.gif.GifImageView gifRespostaQrcodeSemFoto
        , final android.widget.TextView confirmText
        , final SearchViewBinding confirmationPanel
        , final android.widget.TextView subtitleText
        , final android.widget.TextView messageText
        , final android.widget.TextView hintText
        , final android.widget.RelativeLayout rootLayout
        , final io.fotoapparat.view.CameraView cameraPreview
        , final android.widget.ImageView previewImageCallback
        , final android.widget.RelativeLayout scannerOverlay
        , final android.widget.RelativeLayout bottomBar
        , final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner
    ) {
            // Arguments are forwarded in the order given, which must line up with QrcodeBinding's
            // parameter list so each view fills the matching field.
            super(bindingComponent, root
                , imageStatus
                , titleText
                , faceView
                , fotoPessoa
                , gifLeituraQrcode
                , gifRespostaQrcodeSemFoto
                , confirmText
                , confirmationPanel
                , subtitleText
                , messageText
                , hintText
                , rootLayout
                , cameraPreview
                , previewImageCallback
                , scannerOverlay
                , bottomBar
                , barcodeScanner
        );
        }
    
        @Override
        public final void executeBindings() {
            // There is nothing to apply, so clearing the flags under the lock is the whole pass.
            // After it, hasPendingBindings returns false until invalidateAll runs again.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        @Override
        public final boolean hasPendingBindings() {
            // Only this object's own bits are checked. The confirmationPanel binding is not
            // consulted here.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Reached whenever the flags are 0, which is the state after construction and after
            // each executeBindings.
            return false;
        }
    
        /**
         * Example: invalidateAll makes the value 0x2, so hasPendingBindings returns true. The next
         * executeBindings sets it back to 0, and the check returns false.
         */
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Any nonzero value makes hasPendingBindings return true. 0x2 is the only value this class
                    // ever sets, and it is set before requestRebind runs.
                    mDirtyFlags = 0x2L;
            }
            // Only this object's own bit is raised before the rebind request. The nested
            // confirmationPanel binding is left as it was.
            requestRebind();
        }
    
    }
