package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.QrViewModel;

/**
 * View model of the QR screen (qrcode). status receives the answers to a scanned code: the system
 * lookup reply or its failure, which the screen's observer turns into the next step.
 */
public class CountdownViewModelHolder extends QrViewModel {
    public final MutableLiveData<Object> status = new MutableLiveData<>();
}
