/*
 * Inflates each listed layout under four screen configurations. For each one it checks, by
 * reflection, that the binding class is the expected variant and that no view or included-binding
 * field is left null. One activity per configuration supplies the themed inflater. assertBound
 * walks each binding's class chain and recurses into included bindings.
 */
package br.com.meldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Every layout in every variant folder inflates through DataBindingUtil into the binding class the
 * mapper gives that variant, with each view and included binding it holds present.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    // Screen sizes that pick layout/, layout-land/, layout-sw320dp/ and layout-sw480dp/.
    private static final String[] QUALIFIERS = {"w300dp-h400dp-port", "w400dp-h300dp-land", "w320dp-h480dp-port", "w480dp-h800dp-port"};

    // layout, then its binding class per qualifier above (one name: the layout has one variant).
    private static final String[][] LAYOUTS = {
        {"activity_main", "ActivityMainBindingImpl", "ActivityMainBindingLandImpl", "ActivityMainBindingSw320dpImpl", "ActivityMainBindingSw480dpImpl"},
        {"campos_humor", "CamposHumorBindingImpl"},
        {"card_view_centro_custo", "CardViewCentroCustoBindingImpl"},
        {"centro_custo", "CentroCustoBindingImpl", "CentroCustoBindingImpl", "CentroCustoBindingSw320dpImpl", "CentroCustoBindingSw480dpImpl"},
        {"custom_dialog_confirmar_extra", "CustomDialogConfirmarExtraBindingImpl"},
        {"custom_dialog_confirmar_humor", "CustomDialogConfirmarHumorBindingImpl"},
        {"custom_search_view", "CustomSearchViewBindingImpl"},
        {"descanso", "DescansoBindingImpl", "DescansoBindingLandImpl", "DescansoBindingSw320dpImpl", "DescansoBindingSw480dpImpl"},
        {"facial", "FacialBindingImpl", "FacialBindingLandImpl", "FacialBindingSw320dpImpl", "FacialBindingSw480dpImpl"},
        {"humor", "HumorBindingImpl", "HumorBindingLandImpl", "HumorBindingSw320dpImpl", "HumorBindingSw480dpImpl"},
        {"qrcode", "QrcodeBindingImpl", "QrcodeBindingLandImpl", "QrcodeBindingSw320dpImpl", "QrcodeBindingSw480dpImpl"},
        {"splash", "SplashBindingImpl"},
        {"tipo_marcacao", "TipoMarcacaoBindingImpl", "TipoMarcacaoBindingLandImpl", "TipoMarcacaoBindingSw320dpImpl", "TipoMarcacaoBindingSw480dpImpl"},
        {"validar", "ValidarBindingImpl", "ValidarBindingLandImpl", "ValidarBindingSw320dpImpl", "ValidarBindingSw480dpImpl"},
    };

    @Test
    public void everyLayoutBindsInEveryVariant() throws Exception {
        for (int q = 0; q < QUALIFIERS.length; q++) {
            // Set before the activity is built, so its resources resolve with these qualifiers.
            RuntimeEnvironment.setQualifiers(QUALIFIERS[q]);
            // activity_main holds the nav host, which needs a FragmentActivity around it.
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
            // The app theme is set before setup, so theme attributes used in the layouts resolve
            // while inflating.
            controller.get().setTheme(R.style.Theme_Ponto);
            LayoutInflater inflater = controller.setup().get().getLayoutInflater();
            for (String[] layout : LAYOUTS) {
                String where = QUALIFIERS[q] + " " + layout[0];
                // Gets the resource id by field name from R.layout; a name with no layout throws
                // NoSuchFieldException.
                int id = R.layout.class.getField(layout[0]).getInt(null);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                assertNotNull(where, binding);
                // Column q + 1 holds the class for qualifier q, and rows with one name clamp to
                // column 1. For example, q = 2 gives column 3 for five-name rows and column 1 for
                // splash.
                assertEquals(where, layout[Math.min(q + 1, layout.length - 1)], binding.getClass().getSimpleName());
                assertBound(where, binding);
                // Runs the pending binding expressions and then the main looper, so the layout's
                // bindings execute under this configuration.
                binding.executePendingBindings();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Every view, included binding and include holder the object keeps is there, and theirs too. */
    private static void assertBound(String where, Object holder) throws IllegalAccessException {
        // Walks from the binding's own class up to ViewDataBinding. Fields of the binding and of
        // its parent binding class are checked, but the library's own fields are not.
        for (Class<?> c = holder.getClass(); c != null && c != ViewDataBinding.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                // Fields whose type is in app.list.binding are the bindings of included layouts,
                // and they are checked in turn.
                boolean include = type.getPackage() != null && type.getPackage().getName().equals("app.list.binding");
                if (Modifier.isStatic(field.getModifiers()) || !(View.class.isAssignableFrom(type) || include)) {
                    continue;
                }
                // Binding fields can be non-public, so access is opened before reading them.
                field.setAccessible(true);
                Object value = field.get(holder);
                assertNotNull(where + " " + c.getSimpleName() + "." + field.getName(), value);
                if (include) {
                    // The recursion walks the included binding's own class chain the same way and
                    // adds the field name to the failure message.
                    assertBound(where + " " + field.getName(), value);
                }
            }
        }
    }
}
