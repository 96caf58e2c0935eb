/*
 * Holds one status LiveData for the QR screen and exposes it under two more names for the answer
 * handlers.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * View model of the QR screen (qrcode). status receives the answers to a scanned code: the system
 * lookup reply or its failure, which the screen's observer turns into the next step.
 * respostaSistema (the lookup reply, QrResponseHandler kind 1) and countdown (its failure,
 * ResponseHandler kind 3) are the lazy views the answer handlers write through: both hand out
 * status itself.
 */
public class QrcodeViewModel extends ScreenViewModel {
    public final MutableLiveData<Object> status = new MutableLiveData<>();
    /**
     * lazyOf wraps a value that already exists, so both lazies return status itself. Anything
     * posted through either one reaches the same observer.
     */
    public final Lazy<MutableLiveData<Object>> respostaSistema = LazyKt.lazyOf(status);
    public final Lazy<MutableLiveData<Object>> countdown = LazyKt.lazyOf(status);
}
