/*
 * Implements Kotlin's Function1 as one class, with kind selecting among unrelated callbacks that
 * each cast target and the argument to their own types. Kinds 1 to 4 take a Resposta. Kind 1 shows
 * TipoMarcacao's input layout, fades in its left icon and, two seconds later, passes the response
 * to an ActionRunnable. Kind 2 routes Validar after a validation, and kinds 3 and 4 publish the
 * response into view-model LiveData. Kinds 5, 6 and 8 build display strings, and the default
 * stores a JsonElement in a Ref.ObjectRef. A target or argument of the wrong type throws
 * ClassCastException.
 */
package app.tasks2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.database.AppPreferences;
import app.database.EventDatabase;
import app.list.binding.TipoMarcacaoBinding;
import app.model.AppointmentType;
import app.model.Resposta;
import app.model.SystemSettings;

import br.com.meldatra.view.Facial;
import br.com.meldatra.view.TipoMarcacao;
import br.com.meldatra.view.Validar;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import viewmodel.QrcodeViewModel;
import viewmodel.TipoMarcacaoViewModel;

import java.util.Iterator;

public final class ResponseHandler implements Function1 {

    /** Selects which of the callback bodies below runs. */
    public final int kind;

    /**
     * Receiver of the callback. Its runtime type must match what the chosen kind casts it to, for
     * example Validar for kind 2.
     */
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 8 each have their own body. Any other value, including a negative one, falls
        // to default, which expects a JsonElement argument and a Ref.ObjectRef target.
        switch (this.kind) {
            // The cast and getClass only fail on a null or non-Facial target. Otherwise the call
            // just returns Unit.
            case 0:
                ((Facial) this.target).getClass();
                return Unit.INSTANCE;
            case 1:
                Resposta resposta = (Resposta) obj;
                // Throws on a null response before any view work starts.
                Intrinsics.checkNotNullParameter(resposta, "resposta");
                TipoMarcacao tipoMarcacao = (TipoMarcacao) this.target;
                TipoMarcacaoBinding tipoMarcacaoBinding = tipoMarcacao.binding;
                if (tipoMarcacaoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = tipoMarcacaoBinding.inputContainer;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeConfigurarAplicativo");
                tipoMarcacao.showLayout(relativeLayout);
                TipoMarcacaoBinding tipoMarcacaoBinding2 = tipoMarcacao.binding;
                if (tipoMarcacaoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = tipoMarcacaoBinding2.leftIcon.root;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                view.setVisibility(View.VISIBLE);
                view.startAnimation(AnimationUtils.loadAnimation(tipoMarcacao.getContext(), br.com.meldatra.R.anim.fade_in));
                // A new main-looper Handler posts ActionRunnable kind 2 with the response. It runs
                // 2000 ms after the icon's fade-in starts.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(tipoMarcacao, 2, resposta), 2000L);
                return Unit.INSTANCE;
            case 2:
                Resposta resposta2 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta2, "resposta");
                // A failed response only shows resposta.info as a short toast. A successful one
                // navigates only when validar.isAdded() is true.
                if (resposta2.success) {
                    Validar validar = (Validar) this.target;
                    EventDatabase eventDatabase = EventDatabase.instance;
                    SystemSettings systemSettings = eventDatabase != null ? eventDatabase.getSettings() : null;
                    if (validar.isAdded()) {
                        // Routing order: mood 1 goes to humor. Otherwise costCenter 1 with a
                        // non-empty cc goes to centro_custo. Otherwise the stored tipo_marcacao picks
                        // facial or qrcode. Null settings skip both the mood and cost-center
                        // checks.
                        if (systemSettings == null || systemSettings.mood != 1) {
                            // Example: mood 0, costCenter 1 and cc "" skip centro_custo and read
                            // tipo_marcacao. Mood 0 with costCenter 0 goes straight to that
                            // lookup.
                            if (systemSettings != null && systemSettings.costCenter == 1) {
                                EventDatabase eventDatabase2 = EventDatabase.instance;
                                SystemSettings systemSettings2;
                                String costCenterCode;
                                // Settings are read again here. A null from this read counts as no
                                // code, and the flow continues.
                                if (eventDatabase2 != null && (systemSettings2 = eventDatabase2.getSettings()) != null) {
                                    costCenterCode = systemSettings2.cc;
                                } else {
                                    costCenterCode = null;
                                }
                                if (costCenterCode != null && costCenterCode.length() != 0) {
                                    // No Bundle is passed, unlike the Humor click handler, so
                                    // every destination from here gets null arguments.
                                    NavHostFragment.findNavController(validar).navigate(br.com.meldatra.R.id.centro_custo, null);
                                    return Unit.INSTANCE;
                                }
                            }
                            SharedPreferences sharedPreferences = AppPreferences.generalSharedPrefs;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
                                throw null;
                            }
                            // A missing key gives null. The scan below takes the first
                            // AppointmentType whose value equals the stored string. If nothing
                            // matches, appointmentType stays null and the flow goes to
                            // qrcode.
                            String string = sharedPreferences.getString("tipo_marcacao", null);
                            AppointmentType appointmentType = null;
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
                            if (appointmentType == AppointmentType.FACIAL) {
                                NavHostFragment.findNavController(validar).navigate(br.com.meldatra.R.id.facial, null);
                            } else {
                                NavHostFragment.findNavController(validar).navigate(br.com.meldatra.R.id.qrcode, null);
                            }
                        } else {
                            NavHostFragment.findNavController(validar).navigate(br.com.meldatra.R.id.humor, null);
                        }
                    }
                } else {
                    // requireContext throws if Validar is detached when a failure response
                    // arrives.
                    Toast.makeText(((Validar) this.target).requireContext().getApplicationContext(), resposta2.info, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 3:
                Resposta resposta3 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta3, "resposta");
                ((MutableLiveData) ((QrcodeViewModel) this.target).countdown.getValue()).setValue(resposta3);
                return Unit.INSTANCE;
            case 4:
                Resposta resposta4 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta4, "resposta");
                ((TipoMarcacaoViewModel) this.target).result.setValue(resposta4);
                return Unit.INSTANCE;
            case 5:
                AbstractCollection collectionHolder = (AbstractCollection) this.target;
                // Element formatter for a collection's string form. The collection itself prints
                // as "(this Collection)", so a self-containing collection does not recurse. Other
                // elements go through String.valueOf, so null prints as "null".
                return obj == collectionHolder ? "(this Collection)" : String.valueOf(obj);
            case 6:
                int intValue = ((Integer) obj).intValue();
                // Formats element i as name, colon, serial name. An element named id with an Int
                // descriptor gives "id: kotlin.Int".
                return ((SerialDescriptor) this.target).getElementName(intValue) + ": " + ((SerialDescriptor) this.target).getElementDescriptor(intValue).getSerialName();
            case 7:
                // Only checks that the builder is non-null and that target is a KSerializer. No
                // elements are added to the descriptor.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "$this$buildSerialDescriptor");
                ((KSerializer) this.target).getClass();
                return Unit.INSTANCE;
            case 8:
                int intValue2 = ((Integer) obj).intValue();
                // Same output as kind 6 for the same descriptor and index.
                return ((SerialDescriptor) this.target).getElementName(intValue2) + ": " + ((SerialDescriptor) this.target).getElementDescriptor(intValue2).getSerialName();
            // Each call replaces whatever node the Ref.ObjectRef held before.
            default:
                // A null argument fails checkNotNullParameter, so the reference is never set to
                // null.
                JsonElement xmlNode2 = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(xmlNode2, "it");
                ((Ref.ObjectRef) this.target).element = xmlNode2;
                return Unit.INSTANCE;
        }
    }
}
