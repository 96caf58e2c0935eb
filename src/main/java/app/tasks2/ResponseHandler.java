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
import app.list.binding.ScanFormBinding;
import app.model.AppointmentType;
import app.model.Resposta;
import app.model.SystemSettings;

import br.com.meldatra.view.Facial;
import br.com.meldatra.view.TipoMarcacao;
import br.com.meldatra.view.Validar;

import collections.CollectionHolder;
import collections.CollectionUtils;
import core.ArrayIterator;
import core.UnitValue;
import descriptors.SerialDescriptorElements;
import descriptors.SerialDescriptorScope;
import encoding.XmlTreeBuilder;
import functions.Callback;
import internal.Intrinsics;
import internal.ValueHolder;
import navigation.DialogNavigator;
import serializers.SerialDescriptorBuilder;
import serializers.SerialDescriptorGroup;
import tree.XmlNode;
import viewmodel.CountdownViewModelHolder;
import viewmodel.ResultViewModelHolder;

import java.util.Iterator;

/**
 * A single Callback whose behaviour is picked by kind. target is cast to a different type for each
 * kind, so a kind paired with the wrong target type throws ClassCastException when invoke runs.
 */
public final class ResponseHandler implements Callback {

    /** Selects which of the callback bodies below runs. */
    public final int kind;

    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 9 each have their own body. Any other value, including a negative one, falls
        // to default, which expects an XmlNode argument and a ValueHolder target.
        switch (this.kind) {
            case 0:
                ((Facial) this.target).getClass();
                return UnitValue.INSTANCE;
            case 1:
                // obj must be a non-null Resposta, or checkNotNullParameter throws.
                Resposta resposta = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta, "resposta");
                TipoMarcacao tipoMarcacao = (TipoMarcacao) this.target;
                ScanFormBinding scanFormBinding = tipoMarcacao.binding;
                // binding is read again before each use, and each read is null-checked. A null
                // binding throws an uninitialized-property exception instead of a
                // NullPointerException.
                if (scanFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = scanFormBinding.inputContainer;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeConfigurarAplicativo");
                tipoMarcacao.showLayout(relativeLayout);
                ScanFormBinding scanFormBinding2 = tipoMarcacao.binding;
                if (scanFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = scanFormBinding2.leftIcon.root;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                view.setVisibility(0);
                view.startAnimation(AnimationUtils.loadAnimation(tipoMarcacao.getContext(), 2130771980));
                // After 2000 ms on the main looper, ActionRunnable kind 2 gets the same resposta.
                // The Handler is not kept, so nothing here can cancel this post.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(tipoMarcacao, 2, resposta), 2000L);
                return UnitValue.INSTANCE;
            case 2:
                Resposta resposta2 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta2, "resposta");
                // A failed response only shows resposta.info as a short toast. A successful one
                // navigates only when validar.hasAccess() is true.
                if (resposta2.success) {
                    Validar validar = (Validar) this.target;
                    validar.getClass();
                    EventDatabase eventDatabase = EventDatabase.instance;
                    SystemSettings systemSettings = eventDatabase != null ? eventDatabase.getSettings() : null;
                    if (validar.hasAccess()) {
                        // Routing order: mood 1 goes to humor. Otherwise costCenter 1 with a
                        // non-empty cc goes to code. Otherwise the stored tipo_marcacao picks
                        // facial or select. Null settings skip both the mood and cost-center
                        // checks.
                        if (systemSettings == null || systemSettings.mood != 1) {
                            if (systemSettings != null && systemSettings.costCenter == 1) {
                                EventDatabase eventDatabase2 = EventDatabase.instance;
                                SystemSettings systemSettings2;
                                String costCenterCode;
                                // Settings are fetched again from EventDatabase.instance rather
                                // than reusing systemSettings, so this read needs its own null
                                // check.
                                if (eventDatabase2 != null && (systemSettings2 = eventDatabase2.getSettings()) != null) {
                                    costCenterCode = systemSettings2.cc;
                                } else {
                                    costCenterCode = null;
                                }
                                // An empty cc counts as absent and falls through to the
                                // appointment-type lookup.
                                if (costCenterCode != null && costCenterCode.length() != 0) {
                                    DialogNavigator.forContext(validar).navigate(br.com.meldatra.R.id.navigation_code, null);
                                    return UnitValue.INSTANCE;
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
                            // navigation_select.
                            String string = sharedPreferences.getString("tipo_marcacao", null);
                            AppointmentType appointmentType = null;
                            Iterator iterator = AppointmentType.ALL.iterator();
                            while (true) {
                                // The iterator from AppointmentType.ALL is assumed to be an
                                // ArrayIterator. Any other iterator type would throw
                                // ClassCastException.
                                ArrayIterator arrayIterator = (ArrayIterator) iterator;
                                if (!arrayIterator.hasNext()) {
                                    break;
                                }
                                AppointmentType next = (AppointmentType) arrayIterator.next();
                                if (next.value.equals(string)) {
                                    appointmentType = next;
                                    break;
                                }
                            }
                            if (appointmentType == AppointmentType.FACIAL) {
                                DialogNavigator.forContext(validar).navigate(br.com.meldatra.R.id.navigation_facial, null);
                            } else {
                                DialogNavigator.forContext(validar).navigate(br.com.meldatra.R.id.navigation_select, null);
                            }
                        } else {
                            DialogNavigator.forContext(validar).navigate(br.com.meldatra.R.id.navigation_humor, null);
                        }
                    }
                } else {
                    Toast.makeText(((Validar) this.target).getBaseContext().getApplicationContext(), resposta2.info, 0).show();
                }
                return UnitValue.INSTANCE;
            case 3:
                Resposta resposta3 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta3, "resposta");
                ((androidx.lifecycle.z_2) ((CountdownViewModelHolder) this.target).countdown.getValue()).e(resposta3);
                return UnitValue.INSTANCE;
            case 4:
                Resposta resposta4 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta4, "resposta");
                ((androidx.lifecycle.z_2) ((ResultViewModelHolder) this.target).result.getValue()).e(resposta4);
                return UnitValue.INSTANCE;
            case 5:
                CollectionHolder collectionHolder = (CollectionHolder) this.target;
                // Printing a collection that holds itself shows "(this Collection)" for that
                // element instead of recursing without end.
                return obj == collectionHolder ? "(this Collection)" : String.valueOf(obj);
            case 6:
                // obj is an element index and must be in range for both names and descriptors.
                // Example: index 1 with names ["id","name"] gives "name: " followed by that
                // descriptor's serialName.
                int intValue = ((Integer) obj).intValue();
                return ((SerialDescriptorElements) this.target).names[intValue] + ": " + ((SerialDescriptorElements) this.target).descriptors[intValue].serialName();
            case 7:
                Intrinsics.checkNotNullParameter((SerialDescriptorScope) obj, "$this$buildSerialDescriptor");
                ((SerialDescriptorBuilder) this.target).getClass();
                return UnitValue.INSTANCE;
            case 8:
                int intValue2 = ((Integer) obj).intValue();
                return ((SerialDescriptorGroup) this.target).names[intValue2] + ": " + ((SerialDescriptorGroup) this.target).getElement(intValue2).serialName();
            case 9:
                XmlNode xmlNode = (XmlNode) obj;
                Intrinsics.checkNotNullParameter(xmlNode, "node");
                ((XmlTreeBuilder) this.target).addNode((String) CollectionUtils.first(((XmlTreeBuilder) this.target).path), xmlNode);
                return UnitValue.INSTANCE;
            // Each call replaces whatever node the ValueHolder held before.
            default:
                XmlNode xmlNode2 = (XmlNode) obj;
                Intrinsics.checkNotNullParameter(xmlNode2, "it");
                ((ValueHolder) this.target).value = xmlNode2;
                return UnitValue.INSTANCE;
        }
    }
}
