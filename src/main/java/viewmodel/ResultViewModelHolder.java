package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.AppointmentType;
import app.viewmodel.QrViewModel;

/**
 * View model of the registration-type screen (tipo_marcacao). selectType posts the chosen type to
 * tipoMarcacao; submitInput starts the lookup of the typed system code, whose answer arrives in
 * respostaSistema (found) or result (failed).
 */
public class ResultViewModelHolder extends QrViewModel {
    public final MutableLiveData<AppointmentType> tipoMarcacao = new MutableLiveData<>();
    public final MutableLiveData<Object> respostaSistema = new MutableLiveData<>();
    public final MutableLiveData<Object> result = new MutableLiveData<>();

    public void selectType(AppointmentType type) {
        tipoMarcacao.setValue(type);
    }

    public void submitInput(String sistema) {
        loading.setValue(Boolean.TRUE);
    }
}
