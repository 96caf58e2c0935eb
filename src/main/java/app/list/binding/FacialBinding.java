/*
 * Declares the view fields shared by the face camera screen bindings and the inflate entry point.
 * inflate asks DataBindingUtil to inflate R.layout.facial with no parent. The data binding library
 * then selects the concrete binding for that layout. That binding's constructor resolves each view
 * from its mapBindings array and hands it to the constructor below. The view fields are final and
 * fixed at construction, while viewModel is replaced by bindViewModel and read by the subclasses
 * when a click arrives.
 */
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

import viewmodel.FacialViewModel;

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
    /**
     * Starts null. The subclasses drop clicks until a model is bound.
     */
    public FacialViewModel viewModel;
    /**
     * The subclasses build this from a plain view with SearchViewBinding.bind, so it is null when
     * the layout lacks that view.
     */
    public final SearchViewBinding headerContent;
    /**
     * Binding of an included layout. The subclasses register it with setContainedBinding and
     * forward invalidateAll, executePendingBindings and hasPendingBindings to it.
     */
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
    public FacialBinding(DataBindingComponent bindingComponent, View view, ImageView previewImage, FaceView faceOverlay, ImageView overlayImage, GifImageView loadingGif, TextView titleText, CustomDialogConfirmarExtraBinding extraContent, SearchViewBinding headerContent, TextView subtitleText, LinearLayout buttonRow, RelativeLayout contentLayout, TextView cancelText, TextView confirmText, CameraView cameraView, ImageView closeImage, RelativeLayout footerLayout, TextView messageText, RelativeLayout confirmButton) {
        // The 1 is the local field count given to ViewDataBinding, which sizes its table of
        // observed fields.
        super(bindingComponent, view, 1);
        this.previewImage = previewImage;
        this.faceOverlay = faceOverlay;
        this.overlayImage = overlayImage;
        this.loadingGif = loadingGif;
        this.titleText = titleText;
        this.extraContent = extraContent;
        this.headerContent = headerContent;
        this.subtitleText = subtitleText;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cameraView = cameraView;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations store the model and schedule a rebind instead of applying it immediately.
     */
    public abstract void bindViewModel(FacialViewModel viewModel);

    public static FacialBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root is detached, so the
        // caller must add getRoot() to a container for it to show. The result is cast to
        // FacialBinding, so the layout's binding must be one.
        return DataBindingUtil.inflate(inflater, R.layout.facial, null, false);
    }
}
