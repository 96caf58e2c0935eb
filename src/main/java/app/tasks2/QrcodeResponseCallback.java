/*
 * Takes the Resposta returned for a marking and updates the screen that sent it, with kind fixed
 * by which constructor was used. For a Facial owner it only hides the loading animation and shows
 * the recognition result. For a Qrcode owner it speaks a message, hides the reading animation, and
 * sets the status image, photo, texts and colors for approval or denial. On approval it also
 * copies the response into the Evento and saves it. In both cases it then ends the EventDatabase
 * transaction and schedules a QrcodeRunnable on the main looper. Any exception inside invoke
 * leaves unchanged through sneakyThrow, so the steps after the failing one do not run.
 */
package app.tasks2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.database.EventDatabase;
import app.database.Speaker;
import app.list.binding.FacialBinding;
import app.list.binding.QrcodeBinding;
import app.model.Evento;
import app.model.Resposta;

import br.com.meldatra.view.Facial;
import br.com.meldatra.view.Qrcode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifImageView;

// Response callback shared by two screens, selected by kind: for Facial it shows the result of the re-sent event; for Qrcode it announces and shows the accepted or denied marking, saves the accepted event, and resets the screen after a delay.
public final class QrcodeResponseCallback implements Function1 {
    /**
     * 0 for a Facial owner and 1 for a Qrcode owner; invoke treats every value other than 0 as
     * Qrcode.
     */
    public final int kind;
    /**
     * Declared as ObservingFragment so one field can hold either screen; invoke casts it back
     * according to kind.
     */
    public final ObservingFragment owner;
    /**
     * May be null; the Facial path then shows nothing, and the Qrcode path skips the save and
     * falls back to the placeholder time.
     */
    public final Evento evento;
    /**
     * The captured image, shown in the Qrcode photo view or passed to the Facial result.
     */
    public final Bitmap bitmap;

    public QrcodeResponseCallback(Facial facial, Evento evento, Bitmap bitmap) {
        this.kind = 0;
        this.owner = facial;
        this.evento = evento;
        this.bitmap = bitmap;
    }

    /**
     * Arguments come in the order bitmap then evento, the reverse of the Facial constructor.
     */
    public QrcodeResponseCallback(Qrcode qrcode, Bitmap bitmap, Evento evento) {
        this.kind = 1;
        this.owner = qrcode;
        this.bitmap = bitmap;
        this.evento = evento;
    }

    @Override
    public final Object invoke(Object obj) {
        // Lets the checked ParseException from parse() pass through unchanged
        try {
            // A non-Resposta argument fails here with ClassCastException, which also goes through
            // the catch and is rethrown.
            final Resposta resposta = (Resposta) obj;
            switch (this.kind) {
                // Same steps as FacialResponseCallback's direct path, used after the extra
                // confirmation has been sent.
                case 0: {
                    Intrinsics.checkNotNullParameter(resposta, "resposta");
                    Facial facial = (Facial) this.owner;
                    FacialBinding facialBinding = facial.binding;
                    // An unset binding on the Facial owner throws
                    // UninitializedPropertyAccessException, which also passes through sneakyThrow.
                    if (facialBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    GifImageView gifReconhecimentoFacial = facialBinding.loadingGif;
                    Intrinsics.checkNotNullExpressionValue(gifReconhecimentoFacial, "gifReconhecimentoFacial");
                    // The loading animation shown by DialogClickListener is hidden here whether or
                    // not an event is present.
                    facial.hideView(gifReconhecimentoFacial);
                    Evento evento = this.evento;
                    if (evento != null) {
                        facial.showRecognitionResult(this.bitmap, evento, resposta);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Intrinsics.checkNotNullParameter(resposta, "resposta");
                    boolean success = resposta.success;
                    Bitmap bitmap = this.bitmap;
                    String nome = resposta.nome;
                    Qrcode qrcode = (Qrcode) this.owner;
                    // success alone picks approval or denial; both branches follow the same
                    // sequence: speak, swap the animation for the result overlay, then set texts
                    // and colors.
                    if (success) {
                        // A Qrcode without tts set throws before any view changes.
                        Speaker speaker = qrcode.tts;
                        if (speaker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                            throw null;
                        }
                        // The approval string is both spoken and shown in hintText below, so
                        // changing the resource changes both.
                        String string = qrcode.getString(2131886333);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        speaker.speak(string);
                        // Each binding read is null-checked again, so if binding becomes null
                        // partway through, the next read throws
                        // UninitializedPropertyAccessException.
                        QrcodeBinding binding = qrcode.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        GifImageView gifLeituraQrcode = binding.gifLeituraQrcode;
                        Intrinsics.checkNotNullExpressionValue(gifLeituraQrcode, "gifLeituraQrcode");
                        // Hiding the reading animation before showing scannerOverlay swaps the
                        // scanning view for the result view.
                        qrcode.hideView(gifLeituraQrcode);
                        QrcodeBinding binding2 = qrcode.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // requireContext throws IllegalStateException if the fragment has been
                        // detached by the time the reply arrives.
                        Drawable drawable = qrcode.requireContext().getApplicationContext().getDrawable(2131165328);
                        binding2.imageStatus.setImageDrawable(drawable);
                        QrcodeBinding binding3 = qrcode.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The same captured bitmap is shown on approval and on denial.
                        binding3.fotoPessoa.setImageBitmap(bitmap);
                        QrcodeBinding binding4 = qrcode.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout relativeFotoPessoa = binding4.scannerOverlay;
                        Intrinsics.checkNotNullExpressionValue(relativeFotoPessoa, "relativeFotoPessoa");
                        qrcode.showView(relativeFotoPessoa);
                        // dtevento is parsed with the full date-time pattern and re-formatted with
                        // the time-only one; for a stored value whose time part is 08:05:30 the
                        // screen shows 08:05:30. Both formats use the device's default locale.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        DateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                        Evento evento = this.evento;
                        String dtevento;
                        Date date;
                        if (evento != null && (dtevento = evento.dtevento) != null) {
                            // A dtevento that cannot be parsed from its start throws
                            // ParseException; the views changed above keep their new state, and
                            // the save and delayed runnable below are skipped.
                            date = dateFormat.parse(dtevento);
                        } else {
                            date = null;
                        }
                        String horario;
                        // The placeholder is used when there is no event, no dtevento or no parsed
                        // date.
                        if (date == null || (horario = dateFormat2.format(date)) == null) {
                            horario = "Sem hor\u00e1rio";
                        }
                        QrcodeBinding binding5 = qrcode.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.hintText.setText(qrcode.getString(2131886333));
                        QrcodeBinding binding6 = qrcode.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // If nome is null, TextView shows it as empty text.
                        binding6.subtitleText.setText(nome);
                        QrcodeBinding binding7 = qrcode.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.confirmText.setText(horario);
                        QrcodeBinding binding8 = qrcode.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // One color resource is applied to hintText, subtitleText and confirmText
                        // on approval; denial uses another for hintText, subtitleText and
                        // messageText.
                        int color = qrcode.requireContext().getApplicationContext().getColor(2131034127);
                        binding8.hintText.setTextColor(color);
                        QrcodeBinding binding9 = qrcode.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int color2 = qrcode.requireContext().getApplicationContext().getColor(2131034127);
                        binding9.subtitleText.setTextColor(color2);
                        QrcodeBinding binding10 = qrcode.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int color3 = qrcode.requireContext().getApplicationContext().getColor(2131034127);
                        binding10.confirmText.setTextColor(color3);
                        // The Evento is filled from the response and stored only on approval and
                        // only when an event is present.
                        if (evento != null) {
                            evento.nome = nome;
                            evento.depto = resposta.depto;
                            String codigoPessoa = resposta.cod_evento;
                            // cod_evento arrives as a string and is stored as an Integer: "42"
                            // becomes 42 and null stays null, while non-numeric text throws
                            // NumberFormatException through the catch and skips the save.
                            evento.cod_evento_nuvem = codigoPessoa != null ? Integer.valueOf(Integer.parseInt(codigoPessoa)) : null;
                            evento.lido = 1;
                            // retorno_nuvem keeps whatever Resposta.toString() returns, so its
                            // format depends on that method.
                            evento.retorno_nuvem = resposta.toString();
                            // EventDatabase.instance is read and null-checked before each call;
                            // when it is null the event is not saved and no error is raised.
                            EventDatabase eventDatabase = EventDatabase.instance;
                            if (eventDatabase != null) {
                                eventDatabase.saveEvent(evento);
                            }
                        }
                        EventDatabase eventDatabase2 = EventDatabase.instance;
                        if (eventDatabase2 != null) {
                            // Approval marks the transaction successful and then ends it.
                            eventDatabase2.markTransactionSuccessful();
                        }
                        EventDatabase eventDatabase3 = EventDatabase.instance;
                        if (eventDatabase3 != null) {
                            eventDatabase3.endTransaction();
                        }
                    } else {
                        Speaker speaker = qrcode.tts;
                        if (speaker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                            throw null;
                        }
                        // The denial string is spoken and also shown in hintText, mirroring the
                        // approval branch.
                        String string = qrcode.getString(2131886332);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        speaker.speak(string);
                        QrcodeBinding binding = qrcode.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        GifImageView gifLeituraQrcode = binding.gifLeituraQrcode;
                        Intrinsics.checkNotNullExpressionValue(gifLeituraQrcode, "gifLeituraQrcode");
                        qrcode.hideView(gifLeituraQrcode);
                        QrcodeBinding binding2 = qrcode.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Drawable drawable = qrcode.requireContext().getApplicationContext().getDrawable(2131165327);
                        binding2.imageStatus.setImageDrawable(drawable);
                        QrcodeBinding binding3 = qrcode.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.fotoPessoa.setImageBitmap(bitmap);
                        QrcodeBinding binding4 = qrcode.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout relativeFotoPessoa = binding4.scannerOverlay;
                        Intrinsics.checkNotNullExpressionValue(relativeFotoPessoa, "relativeFotoPessoa");
                        qrcode.showView(relativeFotoPessoa);
                        QrcodeBinding binding5 = qrcode.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.hintText.setText(qrcode.getString(2131886332));
                        QrcodeBinding binding6 = qrcode.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.subtitleText.setText(nome);
                        QrcodeBinding binding7 = qrcode.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // On denial the response's info fills messageText, and confirmText is left
                        // unchanged.
                        String info = resposta.info;
                        binding7.messageText.setText(info);
                        QrcodeBinding binding8 = qrcode.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int color = qrcode.requireContext().getApplicationContext().getColor(2131034129);
                        binding8.hintText.setTextColor(color);
                        QrcodeBinding binding9 = qrcode.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int color2 = qrcode.requireContext().getApplicationContext().getColor(2131034129);
                        binding9.subtitleText.setTextColor(color2);
                        QrcodeBinding binding10 = qrcode.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int color3 = qrcode.requireContext().getApplicationContext().getColor(2131034129);
                        binding10.messageText.setTextColor(color3);
                        // Denial ends the transaction without marking it successful.
                        EventDatabase eventDatabase = EventDatabase.instance;
                        if (eventDatabase != null) {
                            eventDatabase.endTransaction();
                        }
                    }
                    // The QrcodeRunnable is posted 3700 ms later on a new Handler bound to the
                    // main looper, on both branches; it is not scheduled if any earlier step
                    // threw.
                    new Handler(Looper.getMainLooper()).postDelayed(new QrcodeRunnable(qrcode, 6), 3700L);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time, and the compiler accepts throwing a
     * checked exception without a throws clause. The method never returns, and its
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
