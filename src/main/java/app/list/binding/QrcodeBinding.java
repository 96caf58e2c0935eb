/*
 * Declares the shared base for the qrcode layout bindings. It holds public final references to the
 * layout's views and to one nested SearchViewBinding, all set once by the constructor. The three
 * concrete classes below subclass it and add only dirty-flag handling, so code that reaches these
 * views works against this type. inflate builds an instance from R.layout.qrcode.
 */
package app.list.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import br.com.meldatra.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Holds seventeen references that are assigned once in the constructor and are final afterwards. A
 * null argument stays null for the life of the binding.
 */
public abstract class QrcodeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
        /**
         * Fields are declared in the same order as the constructor parameters and the assignments
         * that fill them.
         */
        public final android.widget.ImageView imageStatus;
        public final android.widget.TextView titleText;
        public final br.com.meldatra.model.camera.FaceView faceView;
        public final android.widget.ImageView fotoPessoa;
        public final pl.droidsonroids.gif.GifImageView gifLeituraQrcode;
        public final pl.droidsonroids.gif.GifImageView gifRespostaQrcodeSemFoto;
        public final android.widget.TextView confirmText;
    /**
     * This field holds an SearchViewBinding, not a View.
     */
    public final SearchViewBinding confirmationPanel;
        public final android.widget.TextView subtitleText;
        public final android.widget.TextView messageText;
        public final android.widget.TextView hintText;
        public final android.widget.RelativeLayout rootLayout;
        public final io.fotoapparat.view.CameraView cameraPreview;
        public final android.widget.ImageView previewImageCallback;
        public final android.widget.RelativeLayout scannerOverlay;
        public final android.widget.RelativeLayout bottomBar;
        public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner;
    /**
     * Several parameters share a type: three ImageView, five TextView, two GifImageView and three
     * RelativeLayout. Swapping two of the same type at a call site still compiles but fills the
     * wrong fields.
     */
    public QrcodeBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView imageStatus
        , android.widget.TextView titleText
        , br.com.meldatra.model.camera.FaceView faceView
        , android.widget.ImageView fotoPessoa
        , pl.droidsonroids.gif.GifImageView gifLeituraQrcode
        , pl.droidsonroids.gif.GifImageView gifRespostaQrcodeSemFoto
        , android.widget.TextView confirmText
        , SearchViewBinding confirmationPanel
        , android.widget.TextView subtitleText
        , android.widget.TextView messageText
        , android.widget.TextView hintText
        , android.widget.RelativeLayout rootLayout
        , io.fotoapparat.view.CameraView cameraPreview
        , android.widget.ImageView previewImageCallback
        , android.widget.RelativeLayout scannerOverlay
        , android.widget.RelativeLayout bottomBar
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner
    ) {
        // The 0 is the count of observable local fields given to ViewDataBinding, so no field here
        // is watched for changes. The assignments after it copy each parameter into the field of
        // the same name.
        super(_bindingComponent, _root, 0);
        this.imageStatus = imageStatus;
        this.titleText = titleText;
        this.faceView = faceView;
        this.fotoPessoa = fotoPessoa;
        this.gifLeituraQrcode = gifLeituraQrcode;
        this.gifRespostaQrcodeSemFoto = gifRespostaQrcodeSemFoto;
        this.confirmText = confirmText;
        this.confirmationPanel = confirmationPanel;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
        this.cameraPreview = cameraPreview;
        this.previewImageCallback = previewImageCallback;
        this.scannerOverlay = scannerOverlay;
        this.bottomBar = bottomBar;
        this.barcodeScanner = barcodeScanner;
    }

    /**
     * Passes a null parent with attachToParent false, so the returned binding's root is not
     * attached to any view and the caller must add it to a view tree. The result is typed as
     * QrcodeBinding, and the subclass that comes back depends on which layout variant is inflated.
     */
    public static QrcodeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.qrcode, null, false);
    }
}
