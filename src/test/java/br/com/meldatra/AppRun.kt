/*
 * Wraps one run of the app against the stub server. Construction starts the server and redirects
 * the lookup URL, configured writes the preferences the first run would leave, start launches
 * MainActivity, and settle pumps the main looper while a test waits. Tests open it with use, so
 * close stops the server even when an assertion fails.
 */
package br.com.meldatra

import android.content.Context
import android.content.SharedPreferences
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.AppHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import java.util.concurrent.TimeUnit

/**
 * Test helper: the server stand-in on a free port with the app's lookup URL pointed at it, the app's
 * preferences, and MainActivity started as the launcher starts it.
 */
class AppRun : AutoCloseable {
    /**
     * Port 0 lets the stub server take a free port, and url() then gives the address to use.
     */
    val server: StubServer = StubServer("stubs/server/data.json", 0).start()
    lateinit var controller: ActivityController<MainActivity>

    init {
        // Set before any activity starts, so every lookup goes to the stub.
        AppHelper.lookupUrl = server.url()
    }

    /** The app's own preference file (named after the app), as the first-run flow fills it. */
    fun prefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("Ponto", Context.MODE_PRIVATE)

    /** Preferences as the first-run flow leaves them for [sistema] with [tipo] ("qrcode" or "facial"). */
    fun configured(sistema: String, tipo: String): AppRun {
        // commit writes synchronously, so the values are in place before start. With "demo",
        // url_sistema becomes server.url() + "demo/".
        prefs().edit().putBoolean("primeiro_acesso", false).putString("sistema", sistema)
            .putString("url_sistema", server.url() + sistema + "/").putString("tipo_marcacao", tipo).commit()
        return this
    }

    fun start(): MainActivity {
        // setup takes the activity from create through resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller.get()
    }

    val nav: NavController
        get() = (controller.get().supportFragmentManager.findFragmentById(0x7f090177) as NavHostFragment).navController

    /**
     * Throws when no destination is current yet; FirstRunTest's destination() is the form that
     * tolerates null.
     */
    val screen: Int get() = nav.currentDestination!!.id

    /** Runs the main looper until [done] holds (answers from the server arrive on other threads). */
    fun settle(seconds: Int = 10, done: () -> Boolean = { false }): Boolean {
        // Each pass runs the main looper for 100 ms of its clock, checks done, then sleeps 50 ms
        // so that other threads can deliver their answers.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        // One last check after the deadline. With the default done this always returns false, so
        // settle(1) simply runs the app for about a second.
        return done()
    }

    override fun close() {
        server.stop()
    }

    companion object {
        /**
         * Navigation destination ids, compared with screen and passed to nav.navigate.
         */
        const val TIPO_MARCACAO = 0x7f090232
        const val QRCODE = 0x7f0901b2
        const val FACIAL = 0x7f0900c2
        const val HUMOR = 0x7f0900ea
        const val CENTRO_CUSTO = 0x7f09006d
        const val DESCANSO = 0x7f090094
        const val VALIDAR = 0x7f090252
        const val SPLASH = 0x7f0901f3
    }
}
