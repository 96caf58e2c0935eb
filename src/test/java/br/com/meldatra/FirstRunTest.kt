/*
 * Drives the first-run flow end to end on a real MainActivity against the stub server, with one
 * AppRun per test. Tests press buttons through each screen's public binding. They then wait with
 * settle until the navigation destination or a toast shows the outcome, and finally check the
 * preferences the flow wrote. Camera permission is granted before start where a choice has to
 * succeed.
 */
package br.com.meldatra

import android.Manifest
import android.content.Context
import app.list.binding.TipoMarcacaoBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import br.com.meldatra.AppRun.Companion.FACIAL
import br.com.meldatra.AppRun.Companion.HUMOR
import br.com.meldatra.AppRun.Companion.QRCODE
import br.com.meldatra.AppRun.Companion.SPLASH
import br.com.meldatra.AppRun.Companion.TIPO_MARCACAO
import br.com.meldatra.AppRun.Companion.VALIDAR
import br.com.meldatra.view.TipoMarcacao
import br.com.meldatra.view.Validar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The first run: registration type (QR or facial with the system lookup), legacy migration, tablet validation, splash. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    /** The screen shown now, or null before the graph is set. */
    private fun AppRun.destination(): Int? = nav.currentDestination?.id

    /**
     * The primary navigation fragment of the host's child manager is the screen shown now. The
     * cast is unchecked, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> AppRun.shown(): T =
        (controller.get().supportFragmentManager.findFragmentById(0x7f090177) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    /** Types [code] into the system-code field and presses its confirm button (the row's last view). */
    private fun AppRun.submit(form: TipoMarcacaoBinding, code: String) {
        form.inputField.setText(code)
        // Lets the screen react to the new text before the button is checked.
        settle(1)
        val confirm = form.buttonsRow.getChildAt(form.buttonsRow.childCount - 1)
        // Fails here rather than clicking a hidden or disabled button.
        assertTrue(form.inputField.isShown && confirm.isEnabled)
        confirm.performClick()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun qrChoiceEndsFirstRunAndOpensQr() = AppRun().use { run ->
        grantCamera()
        run.start()
        // The secondary button is the QR choice. It needs no lookup, so the default wait is
        // enough.
        run.shown<TipoMarcacao>().binding.secondaryButton.performClick()
        // settle returns whether the condition held, so a timeout fails the assertTrue.
        assertTrue(run.settle { run.destination() == QRCODE })
        assertEquals("qrcode", run.prefs().getString("tipo_marcacao", null))
        // The default of true means a missing key would fail this check, so the flag must have
        // been written as false.
        assertEquals(false, run.prefs().getBoolean("primeiro_acesso", true))
    }

    @Test
    fun facialCodeIsLookedUpValidatedAndRouted() = AppRun().use { run ->
        grantCamera()
        run.start()
        val form = run.shown<TipoMarcacao>().binding
        // The primary button picks facial and brings up the code field.
        form.primaryButton.performClick()
        run.submit(form, "demo")
        // A longer wait, because the lookup and the tablet validation both go to the server.
        assertTrue(run.settle(15) { run.destination() == FACIAL })
        assertEquals("demo", run.prefs().getString("sistema", null))
        // The saved URL is the stub's address followed by the system and a slash.
        assertEquals(run.server.url() + "demo/", run.prefs().getString("url_sistema", null))
        assertEquals("facial", run.prefs().getString("tipo_marcacao", null))
    }

    @Test
    fun refusalsStayOnRegistrationType() = AppRun().use { run ->
        run.start()
        val form = run.shown<TipoMarcacao>().binding
        // Without camera permission the choice is refused with the screen's own message.
        form.primaryButton.performClick()
        assertEquals("Permissão da câmera necessária para iniciar o app.", toast())
        grantCamera()
        form.primaryButton.performClick()
        // "nenhum" is a code the lookup does not find, and the wait ends on the toast that names
        // it.
        run.submit(form, "nenhum")
        assertTrue(run.settle { toast()?.contains("nenhum") == true })
        assertEquals("Sistema \"nenhum\" não encontrado. Verifique o código informado.", toast())
        // After the refusal the screen stays where it is and the first run is not marked done.
        assertEquals(TIPO_MARCACAO, run.screen)
        assertEquals(true, run.prefs().getBoolean("primeiro_acesso", true))
        // A system found whose tablet is refused goes on to the validation screen.
        run.submit(form, "bloqueado")
        assertTrue(run.settle(15) { run.destination() == VALIDAR })
    }

    @Test
    fun legacyPreferencesAreMigratedAndRouted() = AppRun().use { run ->
        app.getSharedPreferences("tipoRegistro", Context.MODE_PRIVATE).edit().putBoolean("qrcode", true).commit()
        // Both old files are written before start, so MainActivity finds them at launch, looks up
        // "demo" and fills in the new keys.
        app.getSharedPreferences("sistema", Context.MODE_PRIVATE).edit().putString("sistema", "demo").commit()
        run.start()
        assertTrue(run.settle(15) { run.destination() == QRCODE })
        assertEquals("demo", run.prefs().getString("sistema", null))
        assertEquals(run.server.url() + "demo/", run.prefs().getString("url_sistema", null))
        assertEquals("qrcode", run.prefs().getString("tipo_marcacao", null))
        assertEquals(false, run.prefs().getBoolean("primeiro_acesso", true))
    }

    @Test
    fun validationRoutesBySettingsOrShowsRefusal() = AppRun().use { run ->
        run.configured("fabrica", "qrcode").start()
        // Navigates straight to validation, skipping the routing that start would do. settle(1)
        // lets the screen's fragment attach before shown reads it.
        run.nav.navigate(VALIDAR)
        run.settle(1)
        run.shown<Validar>().binding.button.performClick()
        // fabrica asks for the mood first.
        assertTrue(run.settle(15) { run.destination() == HUMOR })

        // Swaps the saved system, so the same screen now asks about a refused tablet.
        run.prefs().edit().putString("sistema", "bloqueado").putString("url_sistema", run.server.url() + "bloqueado/").commit()
        run.nav.navigate(VALIDAR)
        run.settle(1)
        run.shown<Validar>().binding.button.performClick()
        assertTrue(run.settle { toast()?.contains("Habilitar ifPontoTab") == true })
        // The refusal keeps the validation screen.
        assertEquals(VALIDAR, run.screen)
    }

    @Test
    fun splashRoutesAfterItsAnimation() = AppRun().use { run ->
        run.configured("demo", "qrcode").start()
        run.nav.navigate(SPLASH)
        // Checked at once, before the one-second intro and its delay can run, so the splash is
        // still current.
        assertEquals(SPLASH, run.screen)
        // The splash then routes to QR, the type configured for this run.
        assertTrue(run.settle { run.destination() == QRCODE })
    }
}
