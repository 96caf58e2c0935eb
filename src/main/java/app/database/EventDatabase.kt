/*
 * Keeps the app's local SQLite store of punch events and system settings. It opens the database
 * writable on construction and publishes itself through the companion instance so static code can
 * reach it. Readers turn cursors into JSON through CursorJson and decode the first row with the
 * shared lenient Json mapper; when nothing comes back they return a placeholder object. saveEvent
 * is the one write path for events, and both the version 3 upgrade and the sync loop go through
 * it. syncEvents handles one event per call inside its own transaction, which endTransaction and
 * markTransactionSuccessful finish.
 */
package app.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.model.AppDebug
import app.model.AppointmentType
import app.model.CostCenter
import app.model.Evento
import app.model.Resposta
import app.model.SystemSettings
import app.ui.AppHelper
import app.util.CursorJson
import br.com.meldatra.MainActivity
import br.com.meldatra.R
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.simple.JSONArray as SimpleJsonArray
import org.json.simple.JSONObject as SimpleJsonObject

/**
 * Version 4 is passed to SQLiteOpenHelper, so opening a file stored at version 3 runs onUpgrade.
 * onCreate and onDowngrade do nothing, and tables are created through executeSqlScript.
 */
class EventDatabase(val activity: MainActivity, val context: Context): SQLiteOpenHelper(context,
    "tab1.db", null,
    4
) {
    /**
     * Shared by the readers; ignoreUnknownKeys lets rows, or count aliases such as pendente,
     * decode into Evento or SystemSettings without failing on columns the class does not declare.
     */
    val jsonMapper = Json { ignoreUnknownKeys = true }
    @JvmField
    var database: SQLiteDatabase? = writableDatabase
    init{
        instance = this
    }
    override fun onCreate(db: SQLiteDatabase) {
    }
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

        if(database == null){
            database = db
        }
        // Inside onUpgrade SQLite still reports the old version, so this branch runs only when
        // upgrading from version 3. Other old versions leave the tables as they are.
        if (database?.version == 3){
            // Keeps the unsynchronized events while the tables are recreated
            try{
                val tempBackupArray = CursorJson.toJsonArray(
                    database?.rawQuery(
                        "SELECT count(*) as qtd FROM evento WHERE lido = '0'",
                        null
                    )
                )
                var allEvents = JSONArray()
                if (tempBackupArray.length() > 0) {
                    // Runs once per pending row counted above. Each pass reads the lowest codigo
                    // still at lido 0 and then sets it to 1, so the next pass gets the next row.
                    // With rows 5, 7 and 9 pending, the passes collect 5, then 7, then 9. Each
                    // object was read before its update, so it still carries lido 0.
                    for (i in 0 until tempBackupArray.getJSONObject(0).optInt("qtd")) {
                        val getUnsyncedArr = CursorJson.toJsonArray(
                            database?.rawQuery(
                                "SELECT * FROM evento WHERE lido = '0' ORDER BY codigo ASC LIMIT 1",
                                null
                            )
                        )
                        if (getUnsyncedArr.length() > 0) {
                            val event = getUnsyncedArr.getJSONObject(0)
                            allEvents.put(event)
                            val cv = ContentValues()
                            cv.put("lido", "1")
                            database?.update(
                                "evento",
                                cv,
                                "codigo = ?",
                                arrayOf((event.optString("codigo")))
                            )
                        }
                    }
                }
                // The tables are dropped only after every pending row is held in allEvents, which
                // is the only copy until the loop below saves them again.
                database?.execSQL(
                    "DROP TABLE IF EXISTS evento"
                )
                database?.execSQL(
                    "DROP TABLE IF EXISTS ajustes_app"
                )
                database?.execSQL(
                    "DROP TABLE IF EXISTS location"
                )

                database?.let { executeSqlScript(it) }
                for (i in 0 until allEvents.length()) {
                    val eventx = allEvents.getJSONObject(i)
                    // Each event is rebuilt from its column names. optInt gives 0 and optDouble
                    // gives NaN for a missing column. lido comes back as 0, so these rows are
                    // pending again after the upgrade.
                    val evento = Evento(
                        eventx.optString("dtcadastro"),
                        eventx.optString("dtupdate"),
                        eventx.optString("dtevento"),
                        eventx.optInt("cod_evento"),
                        eventx.optInt("foto_l"),
                        eventx.optDouble("latitude"),
                        eventx.optDouble("longitude"),
                        eventx.optInt("lido"),
                        eventx.optString("nome"),
                        eventx.optString("depto"),
                        eventx.optString("humor"),
                        eventx.optString("retorno_nuvem"),
                        eventx.optString("base64"),
                        eventx.optString("qrcode"),
                        eventx.optInt("cod_centro_custo"), 0
                    )
                    saveEvent(evento)
                }
            }catch (e: Exception){
                // Any failure is logged and swallowed, so the open still completes even if only
                // part of the rebuild ran.
                Log.e("onUpgrade", "Erro $e")
            }
        }
    }
    /**
     * Ends the transaction begun in syncEvents. Unless markTransactionSuccessful was called first,
     * SQLite rolls back every write since beginTransaction.
     */
    fun endTransaction() {
        database?.endTransaction()
    }
    /**
     * count(*) yields one row whose only column is the alias pendente. That row is decoded as an
     * Evento, so the count reaches callers through whichever Evento property the alias maps to.
     * The placeholder is returned only when the list comes back empty.
     */
    fun countPending(): Evento {
        val pendente: Cursor? =
            database?.rawQuery("SELECT count(*) as pendente FROM evento WHERE lido = 0", null)
        val pendents = CursorJson.cursorToJsonList(pendente)
        return if (pendents.isEmpty()) {
            Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151)
        }else{
            jsonMapper.decodeFromString(Evento.Companion.serializer(), (pendents[0] as SimpleJsonObject).toString()) as Evento
        }
    }
    /**
     * Counts rows with lido 1 whose dtevento sorts after today's local date. DATE gives only the
     * date, so a value made of today's date followed by ' 08:00:00' is longer and compares
     * greater, and today's rows are counted.
     */
    fun countSynchronized(): Evento {
        val sincronizado: Cursor? = database?.rawQuery(
            "SELECT count(*) as sincronizado FROM " + "evento WHERE dtevento > DATE('now', 'localtime') AND lido = 1",
            null
        )
        val sinc = CursorJson.cursorToJsonList(sincronizado)
        return if (sinc.isEmpty()) {
            Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151)
        }else{
            jsonMapper.decodeFromString(Evento.Companion.serializer(), (sinc[0] as SimpleJsonObject).toString()) as Evento
        }
    }
    /**
     * Splits on every semicolon and skips the last piece, which is whatever follows the final
     * semicolon. For "A;\nB;\n" the pieces are "A", "\nB" and "\n", so "A;" and "\nB;" run. A null
     * script becomes one empty piece, and nothing runs.
     */
    private fun executeSqlScriptFallback(db: SQLiteDatabase, scripting: String?) {
        val createTables = (scripting ?: "").split(";").toTypedArray()
        for (i in 0 until createTables.size - 1) {
            createTables[i] = createTables[i] + ";"
            db.execSQL(createTables[i])
        }
    }
    /**
     * Reads the whole raw create_tables resource into one string, keeping line breaks, then hands
     * it to executeSqlScriptFallback to run one statement at a time.
     */
    fun executeSqlScript(db: SQLiteDatabase) {
        val resources = context.resources
        val rawResource = resources.openRawResource(R.raw.create_tables)
        // Converte o InputStream em uma String que contém comandos SQL
        val sqlScriptStringBuilder = StringBuilder()
        var sqlScript: String?
        try {
            val br = BufferedReader(InputStreamReader(rawResource))
            var line: String?
            while (br.readLine().also { line = it } != null) {
                sqlScriptStringBuilder.append(line)
                sqlScriptStringBuilder.append("\n")
            }
            br.close()
            sqlScript = sqlScriptStringBuilder.toString()
        } catch (e: IOException) {
            println("Falha ao tentar ler stream.")
            // Passing null runs no statements, so a read failure leaves the schema unchanged.
            executeSqlScriptFallback(db, null)
            return
        }
        // Separa os comandos SQL individuais dentro da String do script SQL
        executeSqlScriptFallback(db, sqlScript)
    }
    fun markTransactionSuccessful() {
        database?.setTransactionSuccessful()
    }
    /**
     * codigo is bound as a query argument. A missing row yields the placeholder Evento rather than
     * null.
     */
    fun getEventoByCodigo(codigo: String): Evento {
        val queryEvent = database?.rawQuery("SELECT * FROM evento WHERE codigo = ?", arrayOf(codigo))
        val events = CursorJson.cursorToJsonList(queryEvent)
        return if (events.isEmpty()) {
            Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151)
        } else{
            jsonMapper.decodeFromString(Evento.Companion.serializer(), (events[0] as SimpleJsonObject).toString()) as Evento
        }
    }
    fun getLastEvent(): Evento {
        val queryEvent = database?.rawQuery(
            "SELECT * FROM evento ORDER BY codigo DESC LIMIT 1", null
        )
        val events = CursorJson.cursorToJsonList(queryEvent)
        return if (events.isEmpty()) {
            Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151)
        } else{
            jsonMapper.decodeFromString(Evento.Companion.serializer(), (events[0] as SimpleJsonObject).toString()) as Evento
        }
    }
    /**
     * Unlike the other readers, this returns null rather than a placeholder when nothing matches.
     * SQLite's current_date is the UTC date, unlike the localtime date used in countSynchronized.
     * Only five columns are selected, so every other Evento property is absent from the decoded
     * JSON.
     */
    fun getUpcomingEvents(): ArrayList<Evento>? {
        val queryEvent = database?.rawQuery(
            "SELECT codigo, nome, lido, depto, dtevento FROM evento WHERE dtevento > " +
                    "current_date ORDER BY codigo ASC", null
        )
        val events = CursorJson.cursorToJsonList(queryEvent)
        return if (events.isEmpty()) {
            null
        } else {
            val listaEventos = arrayListOf<Evento>()
            for (i in events.indices) {
                listaEventos.add(jsonMapper.decodeFromString(Evento.Companion.serializer(), events[i].toString()) as Evento)
            }
            listaEventos
        }
    }
    fun getSettings(): SystemSettings {
        val queryEvent = database?.rawQuery("SELECT * FROM ajustes_sistema", null)
        val ajustes = CursorJson.cursorToJsonList(queryEvent)
        return if (ajustes.isEmpty()) {
            SystemSettings(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        } else{
            jsonMapper.decodeFromString(SystemSettings.Companion.serializer(), (ajustes[0] as SimpleJsonObject).toString()) as SystemSettings
        }
    }
    /** The stored settings read as a property, the name the screens read them by. */
    val settings: SystemSettings
        @JvmName("settingsProperty") get() = getSettings()

    /**
     * On a failed response the stored settings are kept, and validateIfpontoTab is cleared when
     * info contains the enable phrase. If instance is null, that path falls back to all zeros. A
     * successful response replaces the settings with its own flags, with the fourth constructor
     * argument fixed at 1.
     */
    fun saveSettings(resposta: Resposta) {
        val getFromDb: SystemSettings = if (!resposta.success) {
            instance?.getSettings()?.let {
                if (resposta.info != null && resposta.info.contains("Habilitar ifPontoTab")) {
                    it.validateIfpontoTab = 0
                }
                it
            } ?: SystemSettings(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        }else{
            SystemSettings(
                resposta.qrcode_camera_frontal, resposta.humor, resposta.validar_cerca_digital,
                1, resposta.gps_obrigatorio, resposta.qrcode_com_foto,
                resposta.centro_custo, resposta.ultimos_registros, resposta.confirmar_marcacao_hr_extra,
                resposta.liveness, resposta.online, resposta.foto_auto, 0
            )
        }
        val values = ContentValues()
        // Each flag is stored as a Boolean that is true only for the value 1. A mood of 1 is
        // written as true, while 0 or 2 are written as false.
        hashMapOf(
            "qrcode_camera_frontal" to (getFromDb.qrcodeCameraFront == 1),
            "humor" to (getFromDb.mood == 1),
            "validar_cerca_digital" to (getFromDb.validateDigitalFence == 1),
            "validar_ifponto_tab" to (getFromDb.validateIfpontoTab == 1),
            "gps_obrigatorio" to (getFromDb.gpsRequired == 1),
            "qrcode_com_foto" to (getFromDb.qrcodeWithPhoto == 1),
            "centro_custo" to (getFromDb.costCenter == 1),
            "ultimos_registros" to (getFromDb.recentRecords == 1),
            "confirmar_marcacao_hr_extra" to (getFromDb.confirmOvertime == 1),
            "liveness" to (getFromDb.liveness == 1),
            "online" to (getFromDb.online == 1),
            "foto_auto" to (getFromDb.autoPhoto == 1)
        ).forEach { (i, v) ->
            values.put(i, v)
        }
        var costCenter = ""
        if(resposta.cc != null){
            costCenter = jsonMapper.encodeToString(
                ListSerializer(CostCenter.Companion.serializer() as KSerializer<CostCenter>), resposta.cc as List<CostCenter>
            )
        }
        // The cost-center list is written only when it encodes to something other than an empty
        // array. A missing or empty cc leaves the stored value in place.
        if(costCenter.isNotEmpty() && costCenter != "[]") {
            values.put("cc", costCenter)
        }
        // The update has no where clause, so it rewrites every settings row. Only when it touches
        // none, as with an empty table, is a row inserted.
        val check: Long = database?.updateWithOnConflict("ajustes_sistema", values, null, null, 4)?.toLong() ?: -1
        if (check > 0) return else database?.insertWithOnConflict(
            "ajustes_sistema", null, values, 4
        )

    }
    @Synchronized
    fun saveEvent(evento: Evento): Boolean {
        var wasInsert = false
        var wasUpdate = false
        val values = ContentValues()
        // Nullable fields are put only when set. A missing key leaves that column untouched on
        // update and at its default on insert.
        evento.codigo?.let { values.put("codigo", it) }
        evento.dtevento?.let { values.put("dtevento", it) }
        evento.qrcode?.let { values.put("qrcode", it) }
        evento.cod_centro_custo_nuvem?.let { values.put("cod_centro_custo_nuvem", it) }
        evento.humor?.let { values.put("humor", it) }
        evento.nome?.let { values.put("nome", it) }
        evento.depto?.let { values.put("depto", it) }
        evento.cod_evento_nuvem?.let { values.put("cod_evento_nuvem", it) }
        // lido is only written when it is not negative
        if (evento.lido > -1){
            values.put("lido", evento.lido)
        }
        // These four are always written, so an update overwrites them with whatever this Evento
        // holds.
        values.put("fotolength", evento.fotolength)
        values.put("latitude", evento.latitude)
        values.put("longitude", evento.longitude)
        values.put("foto", evento.foto)
        // Builds the zone offset as ±HH:MM:00. For -12600000 ms, h is -3 by truncation and min is
        // abs(-210 % 60) = 30, giving "-03:30:00". For +19800000 ms the result is "+05:30:00".
        val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
        val h = (offset / 3600000)
        val min = Math.abs((offset / 60000) % 60)
        val timezone = java.lang.String.format("%+03d:%02d:00", h, min)
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Records the zone, the event's own dtevento and the device time at the moment of saving.
        val app_debug = AppDebug(timezone, evento.dtevento, dateFormat.format(Date(System.currentTimeMillis())))
        val app_debug_json = Json { ignoreUnknownKeys = true }.encodeToString(AppDebug.Companion.serializer() as KSerializer<AppDebug>, app_debug)
        values.put("app_debug", app_debug_json)
        //rowId será -1 caso nao seja inserido em nenhuma linha
        val insert: Long = database?.insertWithOnConflict(
            "evento",
            null,
            values,
            SQLiteDatabase.CONFLICT_IGNORE
        ) ?: -1
        // With CONFLICT_IGNORE, a clash with an existing row returns -1 instead of throwing, which
        // sends control to the update by codigo below.
        if (insert != -1L) {
            wasInsert = true
        }
        if (!wasInsert) {
            // codigo is matched as text. When codigo is null, the argument is the string "null".
            val updateRows = database?.updateWithOnConflict(
                "evento", values, "codigo = ?",
                arrayOf(evento.codigo.toString()), SQLiteDatabase.CONFLICT_IGNORE
            ) ?: 0
            if (updateRows > 0) {
                wasUpdate = true
            }
        }
        // True when a row was inserted or at least one was updated. It is also false when database
        // is null.
        return wasInsert || wasUpdate
    }
    companion object {
        @JvmField
        var instance: EventDatabase? = null

        /**
         * Handles one event per call. The next call is posted 2 s after the network callback, so
         * events are sent one at a time. syncing is cleared after the last index.
         */
        @JvmStatic
        fun syncEvents(events: SimpleJsonArray, db: EventDatabase, i: Int) {
            // At the end of the array, including an empty array at index 0, the flag is cleared
            // and no transaction begins.
            if(i >= events.size){
                MainActivity.syncing = false
            }else{
                // Each event gets its own transaction. If the server can't be reached, endTransaction runs
                // without markTransactionSuccessful, which rolls back the lido = 2 write and
                // leaves the row as it was.
                db.database?.beginTransaction()
                // The array element is decoded only for its codigo. The stored row is then read
                // again, so what gets sent matches the database. codigo is placed into the SQL
                // text directly.
                val e = events[i] as SimpleJsonObject
                var event = db.jsonMapper.decodeFromString(Evento.Companion.serializer(), e.toString()) as Evento
                // Reloads the stored evento and marks it as being synchronized (lido = 2)
                val queryEvent = db.database?.rawQuery(
                    "SELECT * FROM evento WHERE codigo = ${event.codigo} ORDER BY codigo ASC", null
                )
                val events2 = CursorJson.cursorToJsonList(queryEvent)
                event = db.jsonMapper.decodeFromString(Evento.Companion.serializer(), (events2[0] as SimpleJsonObject).toString()) as Evento
                // With lido 2, saveEvent's insert clashes with the existing codigo and is ignored,
                // so the row is updated inside the open transaction.
                event.lido = 2
                db.saveEvent(event)
                // UI calls must run on the main thread, and this call may come from a network
                // callback, so the popup is posted to the main looper.
                val uiThread = Handler(Looper.getMainLooper())
                uiThread.post{
                    (db.activity).popupSync((db.activity).text(R.string.sincronizando), true)
                }
                val tipoMarcacao = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null)
                // Any tipo_marcacao other than the QRCODE value, including a missing one, takes
                // the photo path.
                val typePunch = AppointmentType.entries.firstOrNull { it.value == tipoMarcacao }
                // ResponseHandler stores the answer (lido 1, or 3 when refused) and refreshes the records list.
                val eventRef = Ref.ObjectRef<Evento>()
                // The reloaded event goes to ResponseHandler wrapped in a Ref, together with db,
                // the current index and the array.
                eventRef.element = event
                if (typePunch == AppointmentType.QRCODE) {
                    AppHelper.validateQrAndPunch(
                        event.codigo.toString(),
                        ResponseHandler(eventRef, db, i, events, 0)
                    )
                } else {
                    AppHelper.registerPhotoOnline(
                        event.codigo.toString(),
                        false,
                        null,
                        ResponseHandler(eventRef, db, i, events, 1)
                    )
                }
            }
        }
    }
}
