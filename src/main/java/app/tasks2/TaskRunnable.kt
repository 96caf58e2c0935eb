package app.tasks2

import app.database.AppPreferences
import app.database.EventDatabase
import app.handlers.ValidationResponseHandler
import app.model.AppointmentType
import app.ui.AppHelper
import app.util.CursorJson
import app.binding.BindingProvider
import br.com.meldatra.MainActivity
import br.com.meldatra.view.Facial
import br.com.meldatra.view.Qrcode
import org.json.simple.JSONObject
import android.view.View
import android.widget.TextView
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref

/**
 * Each kind casts owner, target and argument to different types. Passing a mismatched object
 * throws ClassCastException.
 */
class TaskRunnable(
    val owner: Any?,
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : Runnable {

    /**
     * Arguments are reordered here: the activity becomes owner, revalidationTicks target and countsTicks
     * argument. Kind 7 has no branch of its own, so it runs the else branch.
     */
    constructor(revalidationTicks: Ref.IntRef, mainActivity: MainActivity, countsTicks: Ref.IntRef) :
        this(mainActivity, revalidationTicks, countsTicks, 7)

    override fun run() {
        when (kind) {
            0 -> { /* Alternates the Facial status message every 3 seconds */
                val facial = owner as Facial
                val counter = target as Ref.IntRef
                // While capturing, the pending callback is removed and not posted again, so the
                // alternation stops.
                if (Facial.capturing) {
                    facial.resultHandler.removeCallbacks(facial.defaultTextRunnable)
                } else {
                    counter.element++
                    if (counter.element % 2 == 0) {
                        facial.showMessage((argument as Ref.ObjectRef<*>).element as String?, true)
                    } else {
                        facial.showMessage(null, false)
                    }
                    facial.resultHandler.postDelayed(facial.defaultTextRunnable, 3000L)
                }
            }
            1 -> { /* Alternates the Qrcode status text every 3 seconds */
                val qrcode = owner as Qrcode
                val counter = target as Ref.IntRef
                // The cycle stops while the camera is paused or running.
                if (Qrcode.cameraPaused || qrcode.cameraRunning) {
                    qrcode.textHandler.removeCallbacks(qrcode.textRunnable)
                } else {
                    counter.element++
                    if (counter.element % 2 == 0) {
                        qrcode.showStatusText(argument as String?, true)
                    } else {
                        qrcode.showStatusText(null, false)
                    }
                    qrcode.textHandler.postDelayed(qrcode.textRunnable, 3000L)
                }
            }
            else -> { /* Runs every second on the MainActivity */
                val mainActivity = owner as MainActivity
                val revalidationTicks = target as Ref.IntRef
                val countsTicks = argument as Ref.IntRef

                // 1. Após 120 ciclos (cerca de 2 minutos), verifica o tipo de marcação
                revalidationTicks.element++
                if (revalidationTicks.element >= 120 && !MainActivity.syncing) {
                    val tipo_marcacao = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null)
                    // An unknown or missing code gives a null type, so no navigation starts and
                    // the check repeats on every later tick.
                    val type = AppointmentType.entries.find { it.code == tipo_marcacao }
                    if (type == AppointmentType.FACIAL) {
                        MainActivity.syncing = true
                        AppHelper.fetchSystemUrl(ValidationResponseHandler(mainActivity, 2))
                        // The counter resets only when navigation starts. Until then, every tick
                        // past 120 checks the preferences again.
                        revalidationTicks.element = 0
                    }
                }
                // This check is skipped if the FACIAL branch above already set MainActivity.syncing.
                // QRCODE also needs both "sistema" and "url_sistema" to be stored.
                if (revalidationTicks.element >= 120 && !MainActivity.syncing) {
                    val tipo_marcacao = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null)
                    val type = AppointmentType.entries.find { it.code == tipo_marcacao }
                    if (type == AppointmentType.QRCODE) {
                        if (AppPreferences.generalSharedPrefs.getString("sistema", null) != null &&
                            AppPreferences.generalSharedPrefs.getString("url_sistema", null) != null) {
                            MainActivity.syncing = true
                            AppHelper.fetchSystemUrl(ValidationResponseHandler(mainActivity, 2))
                            revalidationTicks.element = 0
                        }
                    }
                }

                // --- LÓGICA DE INTERFACE (Sincronizado vs Pendente) ---
                countsTicks.element++
                val settings = EventDatabase.instance?.getSettings()
                if (settings != null) {
                    // Counts refresh only while offline. countsTicks keeps growing meanwhile, so the
                    // first offline tick at or above 30 refreshes at once.
                    if (settings.online == 0) {
                        // Atualiza a cada 30 ciclos (ajuste se quiser mais rápido, ex: 5)
                        if (countsTicks.element >= 30) {
                            val eventoPendente = EventDatabase.instance?.countPending()
                            val eventoSincronizado = EventDatabase.instance?.countSynchronized()
                            // Atualiza a UI
                            BindingProvider.getBinding().titleText.setText(eventoPendente?.pendente.toString())
                            BindingProvider.getBinding().subtitleText.setText(eventoSincronizado?.sincronizado.toString())

                            countsTicks.element = 0 // Reseta contador
                        }
                    }
                }

                // 2. Atualiza a hora
                val eventDatabase = EventDatabase.instance
                val hora = if (eventDatabase != null) {
                    val sQLiteDatabase = eventDatabase.database
                    val stringSplit = CursorJson.cursorToJsonList(sQLiteDatabase?.rawQuery("SELECT datetime('now', 'localtime') as hora", null))
                    // Expects the query to return exactly one row. An empty result list would
                    // throw here.
                    val strSplit = stringSplit[0] as JSONObject
                    // datetime('now','localtime') gives "YYYY-MM-DD HH:MM:SS". Characters 11 to 18
                    // are "HH:MM:SS", which splits into three parts.
                    strSplit["hora"].toString().substring(11, 19).split(":")
                } else {
                    null
                }
                // When the database instance is null, each part is null and the clock shows
                // "null:null:null".
                BindingProvider.getBinding().valueText.setText(("${hora?.get(0)}:${hora?.get(1)}:${hora?.get(2)}"))
                BindingProvider.getBinding().valueText.setContentDescription(("${hora?.get(0)}:${hora?.get(1)}:${hora?.get(2)}"))
                BindingProvider.getBinding().footerText.setText("v3.0.3")

                // Reposting after 1000 ms drives the one-second tick that the counter thresholds
                // assume.
                mainActivity.handler.postDelayed(mainActivity.runnable, 1000)
            }
        }
    }
}

// The main binding's text views are @Nullable (a layout variant may lack one); on a missing view
// these calls do nothing, as a safe call would.
private fun TextView?.setText(text: CharSequence?) {
    this?.text = text
}

private fun TextView?.setContentDescription(description: CharSequence?) {
    this?.contentDescription = description
}
