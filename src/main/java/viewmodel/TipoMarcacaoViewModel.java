/*
 * Holds the three LiveData the registration-type screen observes. It starts the system lookup
 * through AccessRequester and passes itself to both answer handlers.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.database.AccessRequester;
import app.model.Acesso;
import app.model.AppointmentType;
import app.tasks2.QrResponseHandler;
import app.tasks2.ResponseHandler;
import app.ui.AppHelper;
import app.viewmodel.ScreenViewModel;

/**
 * View model of the registration-type screen (tipo_marcacao). selectType posts the chosen type to
 * tipoMarcacao; submitInput starts the lookup of the typed system code, whose answer arrives in
 * respostaSistema (found) or result (failed).
 */
public class TipoMarcacaoViewModel extends ScreenViewModel {
    public final MutableLiveData<AppointmentType> tipoMarcacao = new MutableLiveData<>();
    public final MutableLiveData<Object> respostaSistema = new MutableLiveData<>();
    public final MutableLiveData<Object> result = new MutableLiveData<>();

    public void selectType(AppointmentType type) {
        // setValue delivers the value at once and must be called on the main thread.
        tipoMarcacao.setValue(type);
    }

    public void submitInput(String sistema) {
        // Set before the request is sent, so it stays on while the answer is pending.
        loading.setValue(Boolean.TRUE);
        // As the QR screen's system lookup: the answer (QrResponseHandler kind 2) or the failure
        // (ResponseHandler kind 4) comes back to this view model.
        String codigo = sistema.trim().toLowerCase(java.util.Locale.ROOT);
        // codigo is sistema trimmed and lowercased with Locale.ROOT, so the result does not depend
        // on the device language; for example, " Demo " becomes "demo". The answer handler still
        // receives sistema exactly as typed.
        Acesso acesso = new Acesso("vendor", codigo, AppHelper.lookupUrl, "pegaURLSistemaCliente", null, null, null, null, null, null, null, null, 262092);
        // The answer arrives later through the two handlers, not as the result of this call.
        new AccessRequester().sendAccessRequest(acesso, new QrResponseHandler(sistema, 2, this), new ResponseHandler(4, this));
    }
}
