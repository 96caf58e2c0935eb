/*
 * A Kotlin Function1 callback whose behavior is chosen by kind, with context and target holding
 * different objects for each kind. Kind 0 shows a scan outcome on the Qrcode screen with speech,
 * images and coloured text. On success it fills the Evento from the response and saves it, then
 * ends the EventDatabase transaction, marking it successful only on that path, and posts
 * QrcodeRunnable mode 2 for 3.7 seconds later. Kinds 1 and 2 fill a missing system name from the
 * scanned one; kind 1 also stores system and URL in preferences and posts to a QrcodeViewModel,
 * while kind 2 posts to a TipoMarcacaoViewModel. Any other kind sets system and URL in
 * AppPreferences, clears the first-access flag and starts AppHelper.validateTabletPunch.
 */
package app.tasks2;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import app.database.AccessRequester;
import app.database.AppPreferences;
import app.database.EventDatabase;
import app.database.Speaker;
import app.handlers.ValidationResponseHandler;
import app.list.binding.QrcodeBinding;
import app.model.Evento;
import app.model.Resposta;
import app.ui.AppHelper;

import br.com.meldatra.MainActivity;
import br.com.meldatra.view.Qrcode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import viewmodel.TipoMarcacaoViewModel;
import viewmodel.QrcodeViewModel;

public final class QrResponseHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are explicit, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Kind 0 uses a Qrcode and a nullable Evento; kinds 1 and 2 use the scanned system String and
     * a view model; the default uses SharedPreferences and a MainActivity.
     */
    public final Object context, target;

    public QrResponseHandler(Object context, int kind, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object response) {
        // Every branch casts response to Resposta, so any other type throws ClassCastException
        // here.
        switch (this.kind) {
            case 0: {
                Resposta resposta = (Resposta) response;
                Qrcode qrcode = (Qrcode) this.context;

                if (resposta.success) {
                    Speaker speaker = qrcode.tts;
                    String ola = qrcode.getString(2131886333);

                    speaker.speak(ola);
                    QrcodeBinding binding = qrcode.binding;

                    qrcode.hideView(binding.gifLeituraQrcode);
                    qrcode.hideView(binding.fotoPessoa);
                    qrcode.showView(binding.scannerOverlay);
                    qrcode.showView(binding.gifRespostaQrcodeSemFoto);

                    Drawable drawable = qrcode.requireContext().getApplicationContext().getDrawable(2131165487);

                    binding.gifRespostaQrcodeSemFoto.setImageDrawable(drawable);
                    // dtevento must match "yyyy-MM-dd HH:mm:ss", and only its time part is
                    // displayed; a time of 08:30:00 shows as "08:30:00".
                    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    Evento evento = (Evento) this.target;
                    Date date;

                    if (evento != null && evento.dtevento != null) {
                        try {
                            date = dateTimeFormat.parse(evento.dtevento);
                        } catch (ParseException e) {
                            // An unparsable dtevento escapes invoke unchecked, so the save, the
                            // transaction end and the delayed runnable below do not happen.
                            throw sneakyThrow(e);
                        }
                    } else {
                        date = null;
                    }

                    String horario = date != null ? timeFormat.format(date) : null;

                    // A null evento or dtevento leaves date null, which shows "Sem horário".
                    if (horario == null) {
                        horario = "Sem horário";
                    }
                    binding.hintText.setText(qrcode.getString(2131886333));
                    binding.subtitleText.setText(resposta.nome);
                    binding.confirmText.setText(horario);
                    binding.hintText.setTextColor(qrcode.requireContext().getApplicationContext().getColor(2131034127));
                    binding.subtitleText.setTextColor(qrcode.requireContext().getApplicationContext().getColor(2131034127));
                    binding.confirmText.setTextColor(qrcode.requireContext().getApplicationContext().getColor(2131034127));

                    if (evento != null) {
                        evento.nome = resposta.nome;
                    }
                    if (evento != null) {
                        evento.depto = resposta.depto;
                    }
                    if (evento != null) {
                        String idPessoa = resposta.cod_evento;
                        // cod_evento must be a decimal integer string, otherwise
                        // NumberFormatException propagates; a null value leaves the cloud id null.
                        evento.cod_evento_nuvem = idPessoa != null ? Integer.valueOf(Integer.parseInt(idPessoa)) : null;
                    }

                    if (evento != null) {
                        evento.lido = 1;
                    }
                    if (evento != null) {
                        // Stores the whole response's toString as the cloud reply.
                        evento.retorno_nuvem = resposta.toString();
                    }

                    if (evento != null) {
                        EventDatabase database = EventDatabase.instance;

                        if (database != null) {
                            // The event is saved before the transaction is marked successful and
                            // ended below.
                            database.saveEvent(evento);
                        }
                    }

                    EventDatabase database = EventDatabase.instance;
                    if (database != null) {
                        // Success marks the transaction successful and only then ends it.
                        database.markTransactionSuccessful();
                    }
                    EventDatabase database2 = EventDatabase.instance;
                    if (database2 != null) {
                        database2.endTransaction();
                    }
                } else {
                    Speaker speaker = qrcode.tts;
                    String olaNao = qrcode.getString(2131886332);

                    speaker.speak(olaNao);
                    QrcodeBinding binding = qrcode.binding;

                    qrcode.hideView(binding.gifLeituraQrcode);
                    qrcode.hideView(binding.fotoPessoa);
                    qrcode.showView(binding.scannerOverlay);
                    qrcode.showView(binding.gifRespostaQrcodeSemFoto);
                    Drawable drawable = qrcode.requireContext().getApplicationContext().getDrawable(2131165364);

                    binding.gifRespostaQrcodeSemFoto.setImageDrawable(drawable);
                    binding.hintText.setText(qrcode.getString(2131886332));
                    binding.subtitleText.setText(resposta.nome);
                    binding.messageText.setText(resposta.info);
                    binding.hintText.setTextColor(qrcode.requireContext().getApplicationContext().getColor(2131034129));
                    binding.subtitleText.setTextColor(qrcode.requireContext().getApplicationContext().getColor(2131034129));
                    binding.messageText.setTextColor(qrcode.requireContext().getApplicationContext().getColor(2131034129));
                    // The failure path ends the transaction without marking it successful, and
                    // nothing is saved.
                    EventDatabase database = EventDatabase.instance;
                    if (database != null) {
                        database.endTransaction();
                    }
                }

                (new Handler(Looper.getMainLooper())).postDelayed(new QrcodeRunnable(qrcode, 2), 3700L);
                return Unit.INSTANCE;
            }
            case 1: {
                Resposta resposta = (Resposta) response;

                // A missing (null) or empty sistema falls back to the scanned system name.
                String sistema = resposta.sistema != null ? resposta.sistema : "";
                // A null or empty sistema falls back to the context name, e.g. " ABC " becomes
                // "abc".
                if (sistema.length() == 0) {
                    sistema = StringsKt.trim((String) this.context).toString().toLowerCase(Locale.ROOT);
                }
                resposta.sistema = sistema;
                SharedPreferences.Editor editor = AppPreferences.generalSharedPrefs.edit();
                editor.putString("sistema", sistema);
                // Each preference goes through its own editor, and apply() writes it
                // asynchronously.
                editor.apply();
                String urlSistema = resposta.url + "/";
                SharedPreferences.Editor editor2 = AppPreferences.generalSharedPrefs.edit();
                editor2.putString("url_sistema", urlSistema);
                editor2.apply();
                QrcodeViewModel systemViewModel = (QrcodeViewModel) this.target;
                // postValue delivers the response to observers on the main thread, whichever
                // thread runs this callback.
                systemViewModel.status.postValue(resposta);
                return Unit.INSTANCE;
            }
            case 2: {
                Resposta resposta = (Resposta) response;

                // Same fallback as kind 1, but nothing is written to preferences.
                String sistema = resposta.sistema != null ? resposta.sistema : "";

                if (sistema.length() == 0) {
                    sistema = StringsKt.trim((String) this.context).toString().toLowerCase(Locale.ROOT);
                }

                resposta.sistema = sistema;
                TipoMarcacaoViewModel resultViewModel = (TipoMarcacaoViewModel) this.target;
                resultViewModel.respostaSistema.postValue(resposta);
                return Unit.INSTANCE;
            }
            default: {
                Resposta resposta = (Resposta) response;
                AccessRequester requester = MainActivity.helper;
                MainActivity activity = (MainActivity) this.target;

                if (resposta.success) {
                    // On success the system comes from the response, where String.valueOf turns
                    // null into "null", and the URL is the response url plus "/".
                    AppPreferences.setSistema(String.valueOf(resposta.sistema));
                    AppPreferences.setUrlSistema(resposta.url + "/");
                    SharedPreferences.Editor editor = AppPreferences.getPrefs().edit();

                    editor.putBoolean("primeiro_acesso", false);
                    editor.apply();

                    AppHelper.validateTabletPunch(new ValidationResponseHandler(activity, 0));
                } else {
                    // On failure the system saved under "sistema" in context is used, and the URL
                    // is built as lookupUrl + system + "/"; a missing key gives an empty system
                    // and lookupUrl + "/".
                    SharedPreferences preferences = (SharedPreferences) this.context;

                    AppPreferences.setSistema(String.valueOf(preferences.getString("sistema", "")));
                    AppPreferences.setUrlSistema(AppHelper.lookupUrl + preferences.getString("sistema", "") + "/");
                    SharedPreferences.Editor editor = AppPreferences.getPrefs().edit();

                    // Both outcomes clear primeiro_acesso; they differ only in the
                    // ValidationResponseHandler mode, 1 here and 0 on success.
                    editor.putBoolean("primeiro_acesso", false);
                    editor.apply();

                    AppHelper.validateTabletPunch(new ValidationResponseHandler(activity, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked exception pass unwrapped, and the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
