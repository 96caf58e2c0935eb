/*
 * Handles clicks on the Humor mood screen, with kind choosing the action. Kind 0 calls
 * setFirstVisible and setSecondVisible with false. Any other kind copies the tapped mood's caption
 * hint into a Bundle under humor_selecionado. If the fragment is still added, it then navigates:
 * to centro_custo when the cost-center setting is 1 and a cost-center code exists, otherwise to
 * facial or qrcode from the stored tipo_marcacao preference. The same bundle goes to every
 * destination, so the next screen receives the chosen mood.
 */
package app.tasks2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.database.AppPreferences;
import app.database.EventDatabase;
import app.model.AppointmentType;
import app.model.SystemSettings;

import br.com.meldatra.view.Humor;

import java.util.Iterator;


import app.list.binding.HumorBinding;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HumorClickListener implements View.OnClickListener {

    /**
     * 0 for the hide action, any other value for the mood-selection action.
     */
    public final int kind;

    public final Humor humor;

    public HumorClickListener(Humor humor, int kind) {
        this.kind = kind;
        this.humor = humor;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Humor humor = this.humor;
                humor.setFirstVisible(false);
                humor.setSecondVisible(false);
                return;
            default:
                // The bundle is filled before the isAdded check, so a click always reads the
                // binding and throws if binding is unset, even when no navigation follows.
                Bundle bundle = new Bundle();
                Humor humor2 = this.humor;
                HumorBinding humorBinding = humor2.binding;
                if (humorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The hint is turned into a string with toString, so captionView must have a
                // non-null hint.
                bundle.putString("humor_selecionado", humorBinding.stateView.captionView.getHint().toString());
                // When the fragment is no longer added, the click ends here without navigating.
                if (humor2.isAdded()) {
                    // Here there is no mood check. Routing is the cost-center code first, then
                    // facial or qrcode from the stored tipo_marcacao. A null database skips the
                    // cost-center step.
                    EventDatabase eventDatabase = EventDatabase.instance;
                    if (eventDatabase != null) {
                        SystemSettings settings = eventDatabase.getSettings();
                        // Example: costCenter 1 with cc "A1" goes to centro_custo. costCenter 1
                        // with cc "", or costCenter 0, goes on to the tipo_marcacao lookup.
                        if (settings != null && settings.costCenter == 1) {
                            // Settings are read a second time from the instance. A null on this
                            // read counts the same as an empty code.
                            EventDatabase eventDatabase2 = EventDatabase.instance;
                            SystemSettings settings2;
                            String costCenterCode;
                            if (eventDatabase2 != null && (settings2 = eventDatabase2.getSettings()) != null) {
                                costCenterCode = settings2.cc;
                            } else {
                                costCenterCode = null;
                            }
                            // Only a non-empty cc routes to centro_custo. An empty or null one falls
                            // through.
                            if (costCenterCode != null && costCenterCode.length() != 0) {
                                NavHostFragment.findNavController(humor2).navigate(br.com.meldatra.R.id.centro_custo, bundle);
                                return;
                            }
                        }
                    }
                    // generalSharedPrefs must be initialised before a click reaches this point, or
                    // the click throws.
                    SharedPreferences sharedPreferences = AppPreferences.generalSharedPrefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
                        throw null;
                    }
                    // A missing key gives null. If no AppointmentType value matches, the flow goes
                    // to qrcode.
                    String string = sharedPreferences.getString("tipo_marcacao", null);
                    AppointmentType appointmentType = null;
                    // Linear scan takes the first entry of AppointmentType.ALL whose value equals
                    // the stored string. equals(null) is false, so a missing key never matches.
                    Iterator iterator = AppointmentType.ALL.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        AppointmentType next = (AppointmentType) iterator.next();
                        if (next.value.equals(string)) {
                            appointmentType = next;
                            break;
                        }
                    }
                    // Only FACIAL leads to the facial screen. Every other type goes to qrcode, and
                    // so does no match.
                    if (appointmentType == AppointmentType.FACIAL) {
                        NavHostFragment.findNavController(humor2).navigate(br.com.meldatra.R.id.facial, bundle);
                        return;
                    } else {
                        NavHostFragment.findNavController(humor2).navigate(br.com.meldatra.R.id.qrcode, bundle);
                        return;
                    }
                }
                return;
        }
    }
}
