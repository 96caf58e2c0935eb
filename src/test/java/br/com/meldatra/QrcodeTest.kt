/*
 * Drives the QR punch screen end to end under Robolectric. Each test starts the app through AppRun
 * for a sistema in qrcode mode. It then pushes a generated QR image through the scanner's real
 * decoding path with scan, polls with settle, and checks the screen, the spoken text, run.server's
 * events and the row in EventDatabase. qrScreen has to come before scan wherever speech is
 * checked, because the engine reports ready only once its init listener is called. The rest-screen
 * test instead adds a camera and a proximity sensor, then lets the main looper run past the idle
 * timeout.
 */
package br.com.meldatra

import android.Manifest
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Message
import android.speech.tts.TextToSpeech
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.BindingProvider
import app.database.EventDatabase
import br.com.meldatra.AppRun.Companion.DESCANSO
import br.com.meldatra.AppRun.Companion.QRCODE
import br.com.meldatra.view.Qrcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.SourceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The QR screen: employee QR codes ("sistema|código") punched against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class QrcodeTest {
    /**
     * The first child of the fragment found by that id, cast to NavHostFragment, is taken as the
     * current screen. It is looked up again on every access, so comparing it with an earlier
     * reference tells when navigation has replaced the screen.
     */
    private val AppRun.fragment: Fragment
        get() = (controller.get().supportFragmentManager.findFragmentById(0x7f090177) as NavHostFragment)
            .childFragmentManager.fragments.first()

    /** A QR image of [text] as a camera frame, decoded by the scanner's own decoder and handed to it as its decoder thread does. */
    private fun scan(qrcode: Qrcode, text: String) {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // The luma plane comes first: index i is pixel (i % size, i / size), so with size 240 the
        // byte at i = 241 is module (1, 1). Dark modules become 0 and light ones -1, which is 0xFF
        // as an unsigned byte. The trailing chroma bytes are also -1, giving 86,400 bytes in all
        // for 240, while the luminance source built from NV21 reads only the first 57,600.
        val nv21 = ByteArray(size * size * 3 / 2) { i -> if (i < size * size && matrix.get(i % size, i / size)) 0 else -1 }
        // Rotation 0 and a crop rect covering the whole 240 by 240 frame make createSource hand
        // the decoder the full image, unrotated.
        val frame = SourceData(nv21, size, size, ImageFormat.NV21, 0).apply { cropRect = Rect(0, 0, size, size) }
        val view = qrcode.binding.barcodeScanner.barcodeView
        // The decoder comes from the view's own factory with no extra hints, so the text is
        // decoded as the live scanner would decode it. An unreadable frame would leave result
        // null.
        val result = view.decoderFactory.createDecoder(mapOf<com.google.zxing.DecodeHintType, Any>()).decode(frame.createSource())
        // resultHandler is private to BarcodeView, so it is read through reflection after
        // isAccessible is set.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        // zxing_decode_succeeded with a BarcodeResult is the message the decoder thread would
        // send. sendToTarget only queues it, so nothing happens until that handler's looper runs,
        // which is why every caller polls with settle afterwards.
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(result, frame)).sendToTarget()
    }

    /** The QR screen as started, with its speech engine reporting ready as a device's does. */
    private fun AppRun.qrScreen(): Qrcode {
        val qrcode = fragment as Qrcode
        // Brazilian Portuguese is made available before init, so the shadow engine does not report
        // that language as missing when the app sets it up.
        ShadowTextToSpeech.addLanguageAvailability(Locale("pt", "BR"))
        // The listener the shadow holds is called by hand with SUCCESS, as a device's engine would
        // call it once bound. tts!! fails the test if the screen has no speech wrapper yet.
        shadowOf(qrcode.tts!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return qrcode
    }

    @Test
    fun acceptedPunchIsShownAndCommitted() = AppRun().use { run ->
        run.configured("demo", "qrcode").start()
        val qrcode = run.qrScreen()
        scan(qrcode, "demo|DEMO-0001")
        // The subtitle showing the server's name marks the end of the punch round trip. Asserting
        // settle's result makes a timeout fail here rather than at a later check.
        assertTrue(run.settle { qrcode.binding.subtitleText.text.toString() == "Ana Souza" })
        // Only the part after the bar reaches the server: "demo|DEMO-0001" is sent as qrcode
        // DEMO-0001, and single() also proves exactly one event was posted.
        assertEquals("DEMO-0001", run.server.events().single()["qrcode"])
        assertEquals(qrcode.getString(R.string.bem_vindo), shadowOf(qrcode.tts!!.tts).lastSpokenText)
        assertEquals(qrcode.requireContext().getColor(R.color.success_text), qrcode.binding.hintText.currentTextColor)
        // The stored row carries the server's name and lido 1, the value the sync test in
        // ServicesTest also treats as accepted.
        val saved = EventDatabase.instance!!.getLastEvent()
        assertEquals("Ana Souza", saved.nome)
        assertEquals(1, saved.lido)
        // Back on the camera, the bottom bar shows the recent records and the version line again.
        run.settle(6) { run.fragment !== qrcode }
        val main = BindingProvider.getBinding()
        assertTrue(main.layoutThree!!.isShown)
        assertTrue(main.footerText!!.isShown)
        assertEquals("v3.0.3", main.footerText!!.text.toString())
    }

    @Test
    fun refusedPunchShowsTheServersMessageAndRollsBack() = AppRun().use { run ->
        run.configured("demo", "qrcode").start()
        val qrcode = run.qrScreen()
        // DEMO-9999 is a code the server refuses for the demo sistema.
        scan(qrcode, "demo|DEMO-9999")
        assertTrue(run.settle { qrcode.binding.messageText.text.isNotEmpty() })
        assertEquals("QR Code não reconhecido. Procure o RH.", qrcode.binding.messageText.text.toString())
        assertTrue(run.server.events().isEmpty())
        // The refused punch leaves no stored event: getLastEvent gives an object whose codigo is
        // null.
        assertEquals(null, EventDatabase.instance!!.getLastEvent().codigo)
        // A different fragment that still counts as QRCODE means the QR screen was rebuilt, ready
        // for the next scan.
        run.settle(5) { run.fragment !== qrcode }
        assertEquals(QRCODE, run.screen)
    }

    @Test
    fun mockedLocationIsRefusedWhenGpsIsRequired() = AppRun().use { run ->
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the location are set before start, so the first location the app sees
        // for campo is already the mocked one.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // isMock = true flags the location as mocked, and that flag alone is what the punch is
        // refused for.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5; longitude = -46.6; isMock = true }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        run.configured("campo", "qrcode").start()
        val qrcode = run.qrScreen()
        scan(qrcode, "campo|CAMPO-0001")
        assertTrue(run.settle { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.showedToast(qrcode.getString(R.string.fake_gps_disabled)))
        // After the toast the QR screen is rebuilt, and the refused punch never reaches
        // run.server.
        run.settle(3) { run.fragment !== qrcode }
        assertEquals(QRCODE, run.screen)
        assertTrue(run.server.events().isEmpty())
    }

    @Test
    fun withNoFixYetThePunchIsDroppedWithAMessageAndTheCameraReturns() = AppRun().use { run ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        run.configured("campo", "qrcode").start()
        val qrcode = run.qrScreen()
        scan(qrcode, "campo|CAMPO-0001")
        assertTrue(run.settle { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(qrcode.getString(R.string.sem_localizacao), ShadowToast.getTextOfLatestToast())
        assertTrue(run.settle(3) { run.fragment !== qrcode })
        assertTrue(run.server.events().isEmpty())
    }

    @Test
    fun idleOpensRestAndNearingTheSensorReturnsToTheCamera() = AppRun().use { run ->
        // A device camera the scanner may open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // One CameraInfo at id 0 gives ShadowCamera a camera to open, so the scanner holds a
        // camera that the idle transition must then release.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val activity = run.configured("demo", "qrcode").start()
        val qrcode = run.fragment as Qrcode
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // A proximity sensor with a maximum range of 5 is registered, so the rest screen has one
        // to listen to; the event sent later reads 0.
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY).also { shadowOf(it).setMaximumRange(5f) }
        shadowOf(sensors).addSensor(proximity)
        // 121 seconds of main-looper time, with no scan or touch, is enough for the QR screen to
        // give way to the rest screen.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS)
        assertEquals(DESCANSO, run.screen)
        // The camera screen left behind has let its scanner's camera go.
        assertTrue(qrcode.binding.barcodeScanner.barcodeView.isCameraClosed)
        // The rest fragment is itself the sensor listener. The reference is kept to check at the
        // end that it was unregistered.
        val descanso = run.fragment as SensorEventListener
        // A reading of 0 with timestamp 1 is delivered straight to every listener registered on
        // the shadow manager.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(floatArrayOf(0f)).setTimestamp(1).build())
        run.settle(2) { run.screen == QRCODE }
        assertEquals(QRCODE, run.screen)
        // The rest screen left behind no longer listens to the sensor.
        assertFalse(shadowOf(sensors).hasListener(descanso))
    }
}
