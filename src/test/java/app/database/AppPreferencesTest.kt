/*
 * Checks AppPreferences against a fresh Robolectric preference file. Each setter is read back
 * through its getter or through the raw key, and the lookup callback is checked to fill in the
 * saved system.
 */
package app.database

import app.model.AppointmentType
import app.model.Idioma
import app.model.ModoIdioma
import app.model.Resposta
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** AppPreferences keeps and returns the language, the system and the registration type. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    @Before
    fun setUp() {
        // Swapped before each test, so the getters and setters work on a file named for the test.
        AppPreferences.generalSharedPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs-test", 0)
    }

    @Test
    fun language() {
        // Nothing is stored yet, so getLanguage gives null rather than a default.
        assertNull(AppPreferences.getLanguage())
        AppPreferences.setLanguage(Idioma.ESPANHOL)
        assertEquals(Idioma.ESPANHOL, AppPreferences.getLanguage())
        // Setting the language leaves the mode at AUTOMATICO.
        assertEquals(ModoIdioma.AUTOMATICO, AppPreferences.getLanguageMode())
        AppPreferences.setLanguage(Idioma.INGLES)
        // The stored language reads back with its own code, which is "en" for INGLES.
        assertEquals("en", AppPreferences.getLanguage()?.code)
    }

    @Test
    fun system() {
        AppPreferences.setSistema("demo")
        AppPreferences.setUrlSistema("http://127.0.0.1:8080/demo/")
        assertEquals("demo", AppPreferences.generalSharedPrefs.getString("sistema", null))
        assertEquals("http://127.0.0.1:8080/demo/", AppPreferences.getPrefs().getString("url_sistema", null))
        // A lookup answer that names no system gets the saved one.
        val resposta = Json.decodeFromString(Resposta.Companion.serializer(), "{}") as Resposta
        // Kind 0 with a continuation that does nothing, so only the callback's own handling of the
        // answer is tested.
        ResponseCallback({ _: Any? -> }, 0).invoke(resposta)
        assertEquals("demo", resposta.sistema)
    }

    @Test
    fun registrationType() {
        AppPreferences.setTipoRegistro(AppointmentType.QRCODE)
        var stored = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null)
        // The raw stored string matches the entry's value, so the type can be read back from the
        // key alone.
        assertEquals(AppointmentType.QRCODE, AppointmentType.entries.firstOrNull { it.value == stored })
        AppPreferences.setTipoRegistro(AppointmentType.FACIAL)
        stored = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null)
        assertEquals(AppointmentType.FACIAL, AppointmentType.entries.find { it.code == stored })
    }
}
