/*
 * Checks the screen the app opens at start, first with no configuration and then with AppRun
 * configured for demo in qrcode mode.
 */
package br.com.meldatra

import br.com.meldatra.AppRun.Companion.QRCODE
import br.com.meldatra.AppRun.Companion.TIPO_MARCACAO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the first run opens the registration type, a configured QR tablet the QR screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunOpensRegistrationType() = AppRun().use { run ->
        run.start()
        assertEquals(TIPO_MARCACAO, run.screen)
    }

    @Test
    fun configuredForQrOpensQrScreen() = AppRun().use { run ->
        run.configured("demo", "qrcode").start()
        assertEquals(QRCODE, run.screen)
    }
}
