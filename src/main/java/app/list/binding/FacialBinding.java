package app.list.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import br.com.meldatra.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.meldatra.model.camera.FaceView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.fotoapparat.view.CameraView;

import pl.droidsonroids.gif.GifImageView;

import viewmodel.ConfirmDialogViewModel;

/**
 * Base for the face camera screen bindings. Subclasses find the views in the inflated layout,
 * pass them in, and implement bindViewModel. viewModel is the only field that is not final,
 * because bindViewModel replaces it.
 */
public abstract class FacialBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FaceView faceOverlay;
    public final ImageView overlayImage;
    public final TextView titleText;
    public final ImageView closeImage;
    public ConfirmDialogViewModel viewModel;
    public final SearchViewBinding headerContent;
    public final CustomDialogConfirmarExtraBinding extraContent;
    public final GifImageView loadingGif;
    public final ImageView previewImage;
    public final LinearLayout buttonRow;
    public final RelativeLayout footerLayout;
    public final TextView messageText;
    public final TextView subtitleText;
    public final RelativeLayout confirmButton;
    public final TextView cancelText;
    public final TextView confirmText;
    public final RelativeLayout contentLayout;
    public final CameraView cameraView;

    /**
     * Each argument is stored as received. The subclasses here resolve every argument from a
     * mapBindings array, so a view missing from the layout arrives as null and leaves its field
     * null.
     */
    public FacialBinding(DataBindingComponent bindingComponent, View view, ImageView overlayImage, FaceView faceOverlay, ImageView closeImage, GifImageView loadingGif, TextView titleText, CustomDialogConfirmarExtraBinding extraContent, SearchViewBinding headerContent, TextView messageText, LinearLayout buttonRow, RelativeLayout confirmButton, TextView cancelText, TextView confirmText, CameraView cameraView, ImageView previewImage, RelativeLayout contentLayout, TextView subtitleText, RelativeLayout footerLayout) {
        super(bindingComponent, view, 1);
        this.previewImage = overlayImage;
        this.faceOverlay = faceOverlay;
        this.overlayImage = closeImage;
        this.loadingGif = loadingGif;
        this.titleText = titleText;
        this.extraContent = extraContent;
        this.headerContent = headerContent;
        this.subtitleText = messageText;
        this.buttonRow = buttonRow;
        this.contentLayout = confirmButton;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cameraView = cameraView;
        this.closeImage = previewImage;
        this.footerLayout = contentLayout;
        this.messageText = subtitleText;
        this.confirmButton = footerLayout;
    }

    /**
     * Implementations store the model and schedule a rebind instead of applying it immediately.
     */
    public abstract void bindViewModel(ConfirmDialogViewModel viewModel);

    public static FacialBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.facial, null, false);
    }
}
