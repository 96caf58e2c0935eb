/*
 * Exercises the face, mood and cost-centre screens. Each test starts AppRun with a sistema in
 * facial mode. For cafe and fabrica, startWithSettings first lets start-up validation store the
 * server's settings, because the routing from those settings is checked on a second start. The
 * tests then click through the real views, poll with settle, and read the navigation arguments
 * from the current back-stack entry to see what reaches the camera screen.
 */
package br.com.meldatra

import android.view.View
import androidx.fragment.app.Fragment
import app.database.EventDatabase
import app.model.Evento
import app.model.Resposta
import br.com.meldatra.AppRun.Companion.CENTRO_CUSTO
import br.com.meldatra.AppRun.Companion.FACIAL
import br.com.meldatra.AppRun.Companion.HUMOR
import br.com.meldatra.view.CentroCusto
import br.com.meldatra.view.Facial
import br.com.meldatra.view.Humor
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The face clock-in, mood and cost-centre screens, reached as the settings from the server route them. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen shown in the nav host. */
    private fun AppRun.fragment(): Fragment =
        (controller.get().supportFragmentManager.findFragmentById(0x7f090177)!!).childFragmentManager.primaryNavigationFragment!!

    /** Starts [sistema] once so its start-up validation stores the settings, then starts again as a later run. */
    private fun AppRun.startWithSettings(sistema: String): AppRun {
        configured(sistema, "facial").start()
        // online == 1 shows validation has written the settings. Asserting it keeps a slow
        // validation from being mistaken for wrong routing later.
        assertTrue(settle { EventDatabase.instance?.getSettings()?.online == 1 })
        // The whole lifecycle ends before start(), so the second run is a new launch that reads
        // the stored settings.
        controller.pause().stop().destroy()
        start()
        return this
    }

    @Test
    fun faceNotReadyTakesNoPhoto() = AppRun().use { run ->
        run.configured("demo", "facial").start()
        assertEquals(FACIAL, run.screen)
        val facial = run.fragment() as Facial
        // Confirm is pressed before the camera has reported ready.
        facial.binding.confirmButton.performClick()
        // A bound of 1 with no condition gives the toast a chance to post before it is read.
        run.settle(1)
        assertEquals(app.getString(R.string.camera_nao_pronta), ShadowToast.getTextOfLatestToast())
        assertFalse(facial.cameraReady)
        // capturing belongs to Facial itself rather than to this instance, so it must also be
        // false for no photo to be in flight.
        assertFalse(Facial.capturing)
        assertTrue(run.server.events().isEmpty())
    }

    @Test
    fun aRecognisedFaceIsSavedWithTheServersNameAndDepartment() = AppRun().use { run ->
        run.configured("demo", "facial").start()
        val facial = run.fragment() as Facial
        val db = EventDatabase.instance!!
        // As FaceCaptureLambda opens it before the photo is sent.
        db.database!!.beginTransaction()
        // Decoded with Resposta's own serializer, as a successful server reply naming the employee
        // and department.
        val resposta = Json.decodeFromString(Resposta.Companion.serializer(), """{"success":true,"nome":"Ana Souza","depto":"Financeiro","cod_evento":"15"}""") as Resposta
        // The event goes in with lido 2 and no nome or depto, so the stored row can only take its
        // name, department and lido 1 from the reply.
        facial.showRecognitionResult(null, Evento(null, null, "2026-12-16 08:00:00", null, null, null, null, 2, null, null, null, null, null, null, null, 0), resposta)
        val saved = db.getLastEvent()
        assertEquals(listOf("Ana Souza", "Financeiro", 1), listOf(saved.nome, saved.depto, saved.lido))
    }

    @Test
    fun afterAPauseWithoutStopTheFacePreviewRunsAgain() = AppRun().use { run ->
        run.configured("demo", "facial").start()
        // Pause and resume with no stop in between; the camera library's last log line under that
        // tag must then be start.
        run.controller.pause().resume()
        assertEquals("start", ShadowLog.getLogsForTag("FotoApparat Logger:").last().msg)
    }

    @Test
    fun moodConfirmedOpensCameraWithMood() = AppRun().use { run ->
        run.startWithSettings("cafe")
        // For cafe, the stored settings send the second start to the mood screen.
        assertEquals(HUMOR, run.screen)
        val humor = run.fragment() as Humor
        val b = humor.binding
        val card = b.stateView
        // Each mood shows its own label, colour and ripple on the card; cancel closes the card.
        val moods = listOf(
            Triple(b.happyMood, R.string.humor_feliz, R.color.humor_feliz),
            Triple(b.boredMood, R.string.humor_entediado, R.color.humor_entediado),
            Triple(b.satisfiedMood, R.string.humor_satisfeito, R.color.humor_satisfeito),
            Triple(b.angryMood, R.string.humor_irritado, R.color.humor_irritado),
            Triple(b.animatedMood, R.string.humor_animado, R.color.humor_animado),
            Triple(b.sadMood, R.string.humor_triste, R.color.humor_triste),
            Triple(b.calmMood, R.string.humor_tranquilo, R.color.humor_tranquilo),
            Triple(b.afflictedMood, R.string.humor_aflito, R.color.humor_aflito)
        )
        for ((item, label, colour) in moods) {
            // The ripple runs as soon as the mood is clicked, while the card appears later, hence
            // the wait below.
            item.actionButton.performClick()
            assertTrue(item.rippleBackground.animationRunning)
            run.settle(2) { card.root.visibility == View.VISIBLE }
            assertEquals(app.getString(label), card.captionView.text.toString())
            // The caption's text and its hint both carry the mood label.
            assertEquals(app.getString(label), card.captionView.hint.toString())
            assertEquals(app.getColor(colour), card.captionView.currentTextColor)
            card.primaryButton.performClick()
            assertEquals(View.GONE, card.root.visibility)
        }
        // Sad is chosen again, this time confirmed with the secondary button, which leaves the
        // mood screen.
        b.sadMood.actionButton.performClick()
        run.settle(2) { card.root.visibility == View.VISIBLE }
        card.secondaryButton.performClick()
        assertTrue(run.settle(2) { run.screen == FACIAL })
        // The mood travels as its Portuguese label, Triste, in humor_selecionado, not as a
        // resource id.
        assertEquals("Triste", run.nav.currentBackStackEntry!!.arguments!!.getString("humor_selecionado"))
    }

    @Test
    fun filteredCostCentrePickOpensCameraWithCodeAndMood() = AppRun().use { run ->
        run.startWithSettings("fabrica")
        val card = (run.fragment() as Humor).binding.stateView
        (run.fragment() as Humor).binding.happyMood.actionButton.performClick()
        run.settle(2) { card.root.visibility == View.VISIBLE }
        card.secondaryButton.performClick()
        // For fabrica the same confirm leads to the cost-centre list instead of the camera.
        assertTrue(run.settle(2) { run.screen == CENTRO_CUSTO })
        val cc = run.fragment() as CentroCusto
        val list = cc.binding.listView!!
        // All three cost centres are listed before any search.
        assertEquals(3, list.adapter.count)
        // A search that matches nothing empties the list and leaves the button off.
        cc.binding.footer!!.inputEdit.setText("zzz")
        assertTrue(run.settle(3) { list.adapter.count == 0 })
        assertFalse(cc.binding.actionButton.isEnabled)
        cc.binding.footer!!.inputEdit.setText("exp")
        // exp matches exactly one centre.
        assertTrue(run.settle(3) { list.adapter.count == 1 })
        // The pick is made at position 0 of the filtered list, which enables the action button
        // used next.
        shadowOf(list).performItemClick(0)
        cc.binding.actionButton.performClick()
        assertTrue(run.settle(2) { run.screen == FACIAL })
        val args = run.nav.currentBackStackEntry!!.arguments!!
        // The chosen centre's code, 20, and the mood from the first screen both arrive as string
        // arguments.
        assertEquals("20", args.getString("cod_centro_custo_selecionado"))
        assertEquals("Feliz", args.getString("humor_selecionado"))
    }
}
