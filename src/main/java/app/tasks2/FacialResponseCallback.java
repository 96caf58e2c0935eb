/*
 * Runs when the recognition service answers for a captured face. It first hides the loading
 * animation. It then either opens the extra-confirmation dialog, when the response sets confirmar
 * and the settings' confirmOvertime is 1, or shows the result straight away. The dialog's cancel
 * and register buttons get DialogClickListener instances that carry this callback's event and
 * bitmap. Its input gets an InputWatcher that gates the register button, so in that case the
 * result is shown later by those listeners instead of here.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import app.list.binding.FacialBinding;
import app.list.binding.CustomDialogConfirmarExtraBinding;
import app.model.Evento;
import app.model.Resposta;
import app.model.SystemSettings;

import br.com.meldatra.view.Facial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifImageView;

// Handles a recognition response for Facial: when the response asks for confirmation and the settings allow it, shows the confirmation dialog and wires its buttons and input; otherwise shows the result.
public final class FacialResponseCallback implements Function1 {
    public final Facial facial;
    /**
     * Only confirmOvertime is read from these settings.
     */
    public final SystemSettings request;
    public final Evento evento;
    public final Bitmap bitmap;

    public FacialResponseCallback(Facial facial, SystemSettings request, Evento evento, Bitmap bitmap) {
        this.facial = facial;
        this.request = request;
        this.evento = evento;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object o) {
        Resposta resposta = (Resposta) o;
        Intrinsics.checkNotNullParameter(resposta, "resposta");
        FacialBinding binding = facial.binding;
        if (binding != null) {
            GifImageView gifReconhecimentoFacial = binding.loadingGif;
            Intrinsics.checkNotNullExpressionValue(gifReconhecimentoFacial, "gifReconhecimentoFacial");
            facial.hideView(gifReconhecimentoFacial);
            // Any confirmOvertime other than 1 skips confirmation even when the response asks for
            // it.
            if (resposta.confirmar && request.confirmOvertime == 1) {
                FacialBinding binding2 = facial.binding;
                if (binding2 != null) {
                    final LinearLayout linearDialogConfirmarExtra = binding2.buttonRow;
                    Intrinsics.checkNotNullExpressionValue(linearDialogConfirmarExtra, "linearDialogConfirmarExtra");
                    // The row acts as a toggle: if it is already visible this call only hides it
                    // and returns, without showing a result or rewiring the buttons.
                    if (linearDialogConfirmarExtra.getVisibility() == View.GONE) {
                        facial.showView(linearDialogConfirmarExtra);
                        FacialBinding binding3 = facial.binding;
                        if (binding3 != null) {
                            final CustomDialogConfirmarExtraBinding includeDialogConfirmarExtra = binding3.extraContent;
                            Intrinsics.checkNotNullExpressionValue(includeDialogConfirmarExtra, "includeDialogConfirmarExtra");
                            includeDialogConfirmarExtra.titleView.setText(resposta.confirma_titulo);
                            includeDialogConfirmarExtra.messageView.setText(resposta.confirma_msg);
                            // Cancel receives the Resposta itself so it can mark it failed and
                            // show it; register receives the dialog binding so it can read the
                            // typed text.
                            View.OnClickListener cancelarExtraListener = new DialogClickListener(facial, linearDialogConfirmarExtra, evento, resposta, bitmap, 0);
                            includeDialogConfirmarExtra.cancelButton.setOnClickListener(cancelarExtraListener);
                            TextWatcher confirmarExtraTextWatcher = new InputWatcher(1, includeDialogConfirmarExtra);
                            // addTextChangedListener adds to any watchers already on the field,
                            // while the setOnClickListener calls replace the previous listeners.
                            includeDialogConfirmarExtra.inputField.addTextChangedListener(confirmarExtraTextWatcher);
                            View.OnClickListener registrarExtraListener = new DialogClickListener(facial, linearDialogConfirmarExtra, evento, includeDialogConfirmarExtra, bitmap, 1);
                            includeDialogConfirmarExtra.registerButton.setOnClickListener(registrarExtraListener);
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        facial.hideView(linearDialogConfirmarExtra);
                        return Unit.INSTANCE;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // With no event nothing is shown, leaving only the hidden animation.
                if (evento != null) {
                    facial.showRecognitionResult(bitmap, evento, resposta);
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
