/*
 * Serves both buttons of the extra-confirmation dialog that FacialResponseCallback builds, with
 * kind 0 for cancel and 1 for register. Both start by hiding the dialog row. Cancel then shows the
 * pending result as failed. Register shows the loading animation and hands the event code and
 * typed text to AppHelper.registerPhotoOnline, whose reply comes back through a
 * QrcodeResponseCallback.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import app.list.binding.FacialBinding;
import app.list.binding.CustomDialogConfirmarExtraBinding;
import app.model.Evento;
import app.model.Resposta;
import app.ui.AppHelper;

import br.com.meldatra.view.Facial;

import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifImageView;

// Click handler for Facial's confirmation dialog: either dismisses it and shows the result as not confirmed, or sends the typed text with the event and waits for the new response.
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Facial facial;
    public final LinearLayout layout;
    public final Evento evento;
    /**
     * Holds a Resposta for kind 0, or a CustomDialogConfirmarExtraBinding for any other kind.
     */
    public final Object source;
    public final Bitmap bitmap;

    public DialogClickListener(Facial facial, LinearLayout layout, Evento evento, Object source, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.facial = facial;
        this.layout = layout;
        this.evento = evento;
        this.source = source;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                facial.hideView(layout);
                if (evento != null) {
                    Resposta resposta = (Resposta) source;
                    // The Resposta that the callback received is changed in place: success is
                    // forced false and info cleared before it is displayed, and with no event
                    // nothing is displayed at all.
                    resposta.success = false;
                    resposta.info = "";
                    facial.showRecognitionResult(bitmap, evento, resposta);
                }
                return;
            default:
                facial.hideView(layout);
                FacialBinding binding = facial.binding;
                if (binding != null) {
                    GifImageView gifReconhecimentoFacial = binding.loadingGif;
                    Intrinsics.checkNotNullExpressionValue(gifReconhecimentoFacial, "gifReconhecimentoFacial");
                    facial.showView(gifReconhecimentoFacial);
                    // A null evento turns into the text "null" as the code; the input is read when
                    // the button is clicked, not while it is typed.
                    AppHelper.registerPhotoOnline(String.valueOf(evento != null ? evento.codigo : null), true, String.valueOf(((CustomDialogConfirmarExtraBinding) source).inputField.getText()), new QrcodeResponseCallback(facial, evento, bitmap));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
