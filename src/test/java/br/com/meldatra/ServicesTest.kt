/*
 * Checks the main activity's background services through AppRun. save writes rows straight into
 * EventDatabase, and lidos reads them back ordered by codigo; lido 0 is pending, 1 accepted and 3
 * refused. Timed work is driven by idling the main looper for whole minutes. The server side is
 * checked through run.server's recorded events or, with printedBy, through the requests printed to
 * standard output. launch waits until MainActivity.syncing is false, so no start-up sync overlaps
 * what a test sets up.
 */
package br.com.meldatra

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import app.adapter.UltimosRegistrosAdapter
import app.database.EventDatabase
import app.tasks2.BarcodeScanListener
import br.com.meldatra.view.Qrcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import app.model.Evento
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The main activity's services: sync, counters, the records panel and time slider, location, language. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /**
     * Arguments follow Evento's constructor: the third is dtevento, the eighth lido, the ninth
     * nome and the fourteenth qrcode. Every other field is null apart from the final 0.
     */
    private fun save(qrcode: String?, lido: Int, dtevento: String? = null, nome: String? = null) {
        EventDatabase.instance!!.saveEvent(Evento(null, null, dtevento, null, null, null, null, lido, nome, null, null, null, null, qrcode, null, 0))
    }

    private fun lidos(): List<Int> {
        val c = EventDatabase.instance!!.database!!.rawQuery("SELECT lido FROM evento ORDER BY codigo", null)
        // generateSequence stops at the first null, which comes when moveToNext returns false, so
        // each row is read once. The cursor is closed only after toList has drained it.
        return generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList().also { c.close() }
    }

    /** Launched for [sistema] (QR), once the start's re-validation has run its course. */
    private fun AppRun.launch(sistema: String): MainActivity =
        configured(sistema, "qrcode").start().also { settle { !MainActivity.syncing } }

    /**
     * today("08:00:00") gives the current date as yyyy-MM-dd, a space, then 08:00:00. Locale.ROOT
     * keeps the digits ASCII whatever the device locale.
     */
    private fun today(hora: String) = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()) + " " + hora

    /** What the block prints to standard output (the stand-in prints each request it answers). */
    private fun printedBy(block: () -> Unit): String {
        // The current stream is kept so that finally can restore it even when the block throws.
        val out = System.out
        // Autoflush is on, so each println lands in the buffer at once.
        val printed = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }
        try {
            block()
        } finally {
            System.setOut(out)
        }
        return printed.toString()
    }

    @Test
    fun everyTwoMinutesPendingEventsAreSentOneByOne() = AppRun().use { run ->
        run.launch("offline")
        save("OFF-0001", 0, today("08:00:00"))
        save("DESCONHECIDO", 0, today("08:01:00"))
        // Two minutes of looper time triggers the pending sync. settle then waits, bounded by 20,
        // until both rows have been answered.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS)
        run.settle(20) { lidos() == listOf(1, 3) }
        // Accepted: stored with the server's name and shown in the records list; refused: marked 3.
        assertEquals(listOf(1, 3), lidos())
        // registros is the list the records panel shows. Its first entry is the accepted event,
        // now with the server's name and department.
        val synced = MainActivity.registros!!.first() as Evento
        assertEquals("Davi Rocha" to "Obra", synced.nome to synced.depto)
        // Only OFF-0001 is recorded by run.server; DESCONHECIDO was refused rather than recorded.
        assertEquals(listOf("OFF-0001"), run.server.events().map { it["qrcode"] })
        // The next pass sends nothing (the stand-in prints each request it answers).
        val printed = printedBy {
            // Another two minutes: with lido now 1 and 3, neither row is pending, so no punch
            // request should be printed.
            ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS)
            run.settle(5)
        }
        assertFalse(printed.contains("validarQRCodeMaisRegistrarPonto"))
    }

    @Test
    fun offlineTheFooterShowsPendingAndSyncedCountsClockAndVersion() = AppRun().use { run ->
        run.launch("offline")
        // One pending and one synced row, so each counter should read 1.
        save("OFF-0001", 0)
        save("OFF-0001", 1)
        // Thirty seconds of looper time lets the footer refresh its counters and its clock.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        val binding = MainActivity.binding
        assertEquals("1", binding.titleText!!.text.toString())
        assertEquals("1", binding.subtitleText!!.text.toString())
        assertTrue(binding.valueText!!.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertEquals("v3.0.3", binding.footerText!!.text.toString())
    }

    @Test
    fun readEventsOlderThanSixtyDaysArePurgedAtStart() = AppRun().use { run ->
        run.launch("offline")
        // 61 days before now, one past the sixty-day limit. The L suffix matters: 61 * 86,400,000
        // is 5,270,400,000, beyond Int's 2,147,483,647.
        val old = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(System.currentTimeMillis() - 61 * 86_400_000L))
        save("OFF-0001", 1, old)
        save("OFF-0001", 0, old)
        // A full restart runs the start-up purge on the two old rows.
        run.controller.pause().stop().restart().start().resume()
        // Only the unread old row survives: read events are purged by age, pending ones are kept.
        assertEquals(listOf(0), lidos())
    }

    @Test
    fun aTapOnTheTimeSliderSelectsThatSlotsRecords() = AppRun().use { run ->
        run.launch("demo")
        // Two events in morning half hours and one at 23:45, all marked read and dated today.
        save("DEMO-0001", 1, today("09:10:00"), "Ana Souza")
        save("DEMO-0002", 1, today("09:40:00"), "Bruno Lima")
        save("DEMO-0001", 1, today("23:45:00"), "Ana Souza")
        // Next launch: the settings stored by the first one ask for the records panel.
        run.controller.pause().stop().destroy()
        run.start()
        val slots = MainActivity.binding.footerViews!!.recyclerView
        val records = MainActivity.binding.headerViews!!.recyclerView
        fun tap(hora: String) {
            // A slot is found by its label; its index in horarios is used as the adapter position.
            val position = MainActivity.horarios!!.indexOfFirst { it.horario == hora }
            // The slot right of the centred one, as a user sees it beside the selection.
            slots.scrollToPosition(position - 1)
            run.settle(2)
            // findViewHolderForAdapterPosition returns a holder only for a laid-out slot, which
            // the scroll and settle before it provide; !! fails the test otherwise.
            slots.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            run.settle(3)
        }
        // 48 slots labelled like 09:30 and 23:30 cover the day in half hours.
        assertEquals(48, slots.adapter!!.itemCount)
        // The first stop after the screen opens sets up the records list; the next one selects its slot.
        tap("12:00")
        tap("09:30")
        // The selected slot's label is what ends up in sistemaName.
        assertEquals("09:30", MainActivity.sistemaName)
        // Bruno Lima's 09:40 record falls in the 09:30 slot, while Ana Souza's 09:10 one does not.
        assertEquals(listOf("Bruno Lima"), (records.adapter as UltimosRegistrosAdapter).items.map { it.evento.nome })
        tap("23:30")
        // Ana Souza's 23:45 record is the only one in the 23:30 slot.
        assertEquals(listOf("Ana Souza"), (records.adapter as UltimosRegistrosAdapter).items.map { it.evento.nome })
    }

    @Test
    fun theGpsDialogOpensLocationSettingsOrStoresWhenItWasCancelled() = AppRun().use { run ->
        val activity = run.launch("campo")
        // Location services are switched off on the device before the permission answer arrives.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // The campo launch has asked for location with request code 2. Below it is answered as
        // denied, twice.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(2, request.requestCode)
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(2, request.requestedPermissions, denied)
        // The positive button leads to the system's location settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Denied again, and this time the dialog's negative button is chosen.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, denied)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // A non-zero long is stored under chave_aviso_gps; 0 is the default read back when nothing
        // was stored.
        assertTrue(prefs.getLong(activity.getString(R.string.chave_aviso_gps), 0) > 0)
        // The registration-type screen then asks for the camera, not the stored location list.
        run.nav.navigate(AppRun.TIPO_MARCACAO)
        ShadowLooper.idleMainLooper()
        val camera = shadowOf(activity).lastRequestedPermission
        // The camera request uses code 1 and lists CAMERA alone.
        assertEquals(1 to listOf(Manifest.permission.CAMERA), camera.requestCode to camera.requestedPermissions.toList())
    }

    @Test
    fun withLocationPermittedUpdatesStartAndThePunchCarriesTheFix() = AppRun().use { run ->
        val activity = run.launch("campo")
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The grant and the callback must agree, because the result callback alone does not change
        // what permission checks report under Robolectric.
        shadowOf(activity.application).grantPermissions(*permissions)
        activity.onRequestPermissionsResult(2, permissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        // Automatic time is switched on before the location arrives.
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AUTO_TIME, 1)
        // The location's time is now, so it is current when the punch is made.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5; longitude = -46.625; time = System.currentTimeMillis() }
        val locationManager = shadowOf(activity.application.getSystemService(LocationManager::class.java))
        // Exactly one GPS request shows that the granted result started location updates.
        assertEquals(1, locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).size)
        locationManager.simulateLocation(fix)
        val qrcode = (activity.supportFragmentManager.findFragmentById(0x7f090177) as NavHostFragment).childFragmentManager.fragments.first() as Qrcode
        // An employee's QR code as the scanner hands it over.
        BarcodeScanListener(qrcode).barcodeResult(BarcodeResult(Result("campo|CAMPO-0001", null, null, BarcodeFormat.QR_CODE), null))
        run.settle { run.server.events().isNotEmpty() }
        val event = run.server.events().single()
        // Delta 0.0 is enough: -23.5 and -46.625 are exact in binary floating point, so they come
        // back unchanged from JSON.
        assertEquals(-23.5, (event["latitude"] as Number).toDouble(), 0.0)
        assertEquals(-46.625, (event["longitude"] as Number).toDouble(), 0.0)
    }

    @Test
    fun withBluetoothPermittedRequestsCarryTheDeviceName() = AppRun().use { run ->
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // The adapter's name is the device name that the requests should carry.
        app.getSystemService(BluetoothManager::class.java).adapter.name = "Quiosque 7"
        // Requests other than the lookup are printed as sent.
        val printed = printedBy { run.launch("demo") }
        // The expected text has escaped quotes, device_name\":\"Quiosque 7, because the request
        // body is printed as JSON inside a string.
        assertTrue(printed.contains("device_name\\\":\\\"Quiosque 7"))
    }

    @Test
    fun backOnTheStartScreenKeepsTheKioskOpen() = AppRun().use { run ->
        val activity = run.launch("demo")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(AppRun.QRCODE, run.screen)
        // isFinishing being false shows back neither left the screen nor closed the activity.
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "es")
    fun withNoSavedLanguageTheDevicesPicksTheLocale() = AppRun().use { run ->
        val activity = run.configured("demo", "qrcode").start()
        // With no idioma saved, the device's es locale is stored and applied to the activity's
        // resources.
        assertEquals("es", run.prefs().getString("idioma", null))
        assertEquals("es", activity.resources.configuration.locales[0].language)
    }
}
