/*
 * Reacts to two LiveData streams of the CentroCusto screen, with the stream chosen by kind. Kind 0
 * expects a Boolean and makes the action button's enabled state match it. Any other kind expects a
 * CostCenter; when its code is positive, it opens the next screen with the fragment's mood and the
 * code in a Bundle. The marking type stored in the general shared preferences decides which of two
 * destinations is used. Both paths need the fragment's binding or preferences to be set before a
 * value arrives.
 */
package app.tasks2;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.database.AppPreferences;
import app.list.binding.CentroCustoBinding;
import app.model.AppointmentType;
import app.model.CostCenter;

import br.com.meldatra.view.CentroCusto;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

// LiveData observers for CentroCusto: either toggles the action button's enabled state from a Boolean, or opens the marking screen for the stored marking type when a CostCenter with a positive code is emitted.
public final class CentroCustoObserver implements Observer {

    public final int kind;

    public final CentroCusto centroCusto;

    public CentroCustoObserver(CentroCusto centroCusto, int kind) {
        this.kind = kind;
        this.centroCusto = centroCusto;
    }

    @Override
    public final void onChanged(Object value) {
        // Although default is written first, Java dispatches by label, so kind 0 still reaches
        // case 0 and only other kinds run the CostCenter branch.
        switch (kind) {
            default:
                CostCenter costCenter = (CostCenter) value;
                Intrinsics.checkNotNullParameter(costCenter, "cc");
                Integer num = costCenter.code;
                // A null code counts as 0, so null, 0 and negative codes navigate nowhere; a code
                // of 15 is passed on as the string "15".
                if ((num != null ? num.intValue() : 0) > 0) {
                    Bundle bundle = new Bundle();
                    CentroCusto centroCusto = this.centroCusto;
                    bundle.putString("humor_selecionado", centroCusto.mood);
                    bundle.putString("cod_centro_custo_selecionado", String.valueOf(num));
                    // Reading the preference before AppPreferences has set generalSharedPrefs
                    // throws UninitializedPropertyAccessException instead of falling back to a
                    // default.
                    SharedPreferences sharedPreferences = AppPreferences.generalSharedPrefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
                        throw null;
                    }
                    String string = sharedPreferences.getString("tipo_marcacao", null);
                    // Looks up the marking type whose value matches the stored preference
                    AppointmentType appointmentType2 = null;
                    Iterator iterator = AppointmentType.entries.iterator();
                    while (iterator.hasNext()) {
                        AppointmentType appointmentType = (AppointmentType) iterator.next();
                        if (appointmentType.value.equals(string)) {
                            appointmentType2 = appointmentType;
                            break;
                        }
                    }
                    // If the stored value is missing or matches no entry, appointmentType2 stays
                    // null and the non-FACIAL destination is used.
                    if (appointmentType2 == AppointmentType.FACIAL) {
                        NavHostFragment.findNavController(centroCusto).navigate(2131296450, bundle);
                    } else {
                        NavHostFragment.findNavController(centroCusto).navigate(2131296690, bundle);
                    }
                }
                break;
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                CentroCusto centroCusto2 = this.centroCusto;
                CentroCustoBinding centroCustoBinding = centroCusto2.binding;
                if (centroCustoBinding != null) {
                    // The button is disabled first and re-enabled only for true, so its final
                    // state equals the emitted Boolean.
                    centroCustoBinding.actionButton.setEnabled(false);
                    if (booleanValue) {
                        CentroCustoBinding centroCustoBinding2 = centroCusto2.binding;
                        if (centroCustoBinding2 != null) {
                            centroCustoBinding2.actionButton.setEnabled(true);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
