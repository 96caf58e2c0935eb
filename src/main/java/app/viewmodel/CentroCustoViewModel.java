/*
 * Holds the picked cost centre in a plain field that notifies no one; only valueLiveData reaches
 * observers.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the cost-centre screen (centro_custo). currentValue is the cost centre picked in
 * the list; the action button posts it to valueLiveData.
 */
public class CentroCustoViewModel extends ScreenViewModel {
    public final MutableLiveData<Object> valueLiveData = new MutableLiveData<>();
    public Object currentValue;
}
