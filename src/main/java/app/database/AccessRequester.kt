/*
 * Builds and sends one access request to the server named by an Acesso's url. sendAccessRequest
 * makes a fresh OkHttp client and Retrofit instance, gathers device and app details through the
 * activity held by MainActivity.helper, fills a missing language from preferences, and encrypts
 * either the whole access record or a small fn and version object with a key taken from the token.
 * The result is posted as form parts, and the answer goes to an AccessResponseCallback with the
 * key, iv and the caller's handlers. The activity constructor serves the helper's device lookups,
 * while the sending instance needs the no-argument constructor because it casts target to Json.
 */
package app.database

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.model.Acesso
import app.model.Idioma
import app.model.Resposta
import app.network.AccessResponseCallback
import br.com.meldatra.MainActivity
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import okhttp3.ConnectionPool
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit

class AccessRequester {

    // Holds either the MainActivity (device info) or the JSON codec for the access data
    val target: Any

    /**
     * Used where the instance must supply an activity, since sendAccessRequest casts the helper's
     * target to MainActivity.
     */
    constructor(context: MainActivity) {
        target = context
    }

    /**
     * Needed on the instance that calls sendAccessRequest, which casts target to Json; an instance
     * built with the activity would fail that cast with ClassCastException.
     */
    constructor() {
        target = Json { ignoreUnknownKeys = true }
    }

    fun sendAccessRequest(acesso: Acesso, onSuccess: (Resposta) -> Unit, onFailure: (Resposta) -> Unit) {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // A new client is built on every call, so its pool of at most 5 idle connections, each
        // kept for 10 minutes, is never shared between requests; HTTP/2 is offered first, with
        // HTTP/1.1 as fallback.
        val client = OkHttpClient.Builder().apply {
            val unit = TimeUnit.SECONDS
            connectTimeout(60, unit)
            readTimeout(60, unit)
            connectionPool(ConnectionPool(5, 10, TimeUnit.MINUTES))
            retryOnConnectionFailure(true)

            val protocols = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
            this.protocols(protocols)
            addInterceptor(logging)
        }
        val httpClient = client.build()

        // A mutable holder passed to the callback at the end, so the failure paths here and the
        // callback refer to the same Resposta cell.
        val resposta = Ref.ObjectRef<Resposta>()
        resposta.element = Resposta()

        // A null url ends the request at once: onFailure gets the empty Resposta and nothing is
        // sent.
        var host: String = acesso.url ?: run {
            onFailure(resposta.element)
            return
        }

        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            host = "https://$host"
        }

        if (host.isEmpty()) {
            onFailure(resposta.element)
        }

        // Builds the Retrofit instance
        val baseUrl: HttpUrl = host.toHttpUrl()
        val pathSegments = baseUrl.pathSegments
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        // Answers are delivered on the main thread, as Retrofit does by default on a device.
        val mainHandler = Handler(Looper.getMainLooper())
        // Each Retrofit callback runnable is posted to the main looper, so the callback's handlers
        // run on the UI thread.
        val callbackExecutor = Executor { mainHandler.post(it) }
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .callbackExecutor(callbackExecutor)
            .addConverterFactory(StringConverterFactory())
            .build()

        // When helper is null, jData stays null and deviceSpecs below becomes the text "null",
        // since Kotlin's toString on a null reference returns that.
        var jData: JSONObject? = null
        val helper = MainActivity.helper
        if (helper != null) {
            val activity = helper.target as MainActivity
            jData = JSONObject()
            /*****************DEVICE INFO*****************/
            jData.put("platform", "Android")
            val androidVersionName = Build.VERSION.RELEASE
            jData.put("version", androidVersionName)
            jData.put("versionSDK", android.os.Build.VERSION.SDK_INT.toString())
            val versionOS = System.getProperty("os.version") // OS version
            jData.put("versionOS", versionOS)
            val os = System.getProperty("os.name")
            jData.put("OSName", os)
            val uuid =
                Settings.Secure.getString(activity.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            jData.put("uuid", uuid)
            val hardwareName = Build.HARDWARE
            jData.put("hardware_name", hardwareName)
            val device = Build.DEVICE
            jData.put("device", device)
            val model = Build.MODEL
            jData.put("model", model)
            val product = Build.PRODUCT
            jData.put("product", product)
            val manufacturer = Build.MANUFACTURER
            jData.put("manufacturer", manufacturer)

            // Infix and binds tighter than ==, so the masked screen size class is compared; class
            // 3 or 4 (large or xlarge) counts as a tablet.
            val xlarge = activity.applicationContext.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK == 4
            val large = activity.applicationContext.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK == 3
            val isTablet = xlarge || large
            jData.put("isTablet", if (isTablet) "1" else "0")

            // Either the legacy or the newer Bluetooth permission is enough to read the adapter
            // name.
            if (ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val manager =
                    activity.applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                jData.put("device_name", manager.adapter.name)
            } else {
                // Without permission, device_name is left out of this request; the prompt's answer
                // arrives later at the activity under request code 3, and on Android S or newer
                // both permissions are asked for.
                var REQUEST_PERMISSIONS_CODE = 3
                var permissions = listOf<String>(Manifest.permission.BLUETOOTH)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions = listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT)
                }
                ActivityCompat.requestPermissions(
                    activity,
                    permissions.toTypedArray(),
                    REQUEST_PERMISSIONS_CODE
                )
            }

            val context = activity.applicationContext

            val pm: PackageManager = context.packageManager
            val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            val appVersion = packageInfo.versionName
            val version_code: Int = packageInfo.versionCode

            jData.put("app_version", appVersion)
            jData.put("app_version_code", version_code)
        }
        acesso.deviceSpecs = jData.toString()

        // A missing language is resolved from the "idioma" preference by matching chave; no stored
        // value or no match leaves it null.
        if (acesso.idioma == null) {
            val prefs = AppPreferences.generalSharedPrefs
            var filter = prefs.getString("idioma", null)
            val output = Idioma.entries.firstOrNull { it.chave == filter }
            acesso.idioma = output?.codigo
        }
        // Seconds since the epoch, e.g. 12,345 ms gives "12".
        val ts = (Date().time / 1000).toString()
        // The prefix "app3.0.3-" has 9 characters, so only the first 23 characters of the token
        // reach the key; a shorter token gives a shorter key.
        val key = "app3.0.3-${acesso.token}".take(32)
        val ivString: String = "1234567911011121"
        val iv = IvParameterSpec(ivString.toByteArray())
        val jsonCodec = target as Json
        val builder = jsonCodec.encodeToJsonElement(Acesso.Companion.serializer(), acesso)

        // Decodes the encoded access data again to get an independent copy to send
        val acessoCopia = jsonCodec.decodeFromJsonElement(Acesso.Companion.serializer(), builder) as Acesso

        // Only for pegaURLSistemaCliente is the full record, token and url included, encrypted;
        // every other fn sends the copy as plain JSON without token and url.
        val ciphertext = if (acesso.fn == "pegaURLSistemaCliente") {
            AppPreferences.encodeBase64ToString(AppPreferences.crypt(Cipher.ENCRYPT_MODE, key, builder.toString().toByteArray(), iv))
        } else {
            acessoCopia.token = null
            acessoCopia.url = null
            null
        }

        val jDataApp = JSONObject()
        jDataApp.put("fn", acessoCopia.fn)
        jDataApp.put("versao", "3.0.3")
        // The object always holds fn and versao, so dados is always set to their encrypted form.
        val encodedData = jDataApp
        if(encodedData.length() > 0)
        {
            acessoCopia.dados =
                AppPreferences.encodeBase64ToString(AppPreferences.crypt(Cipher.ENCRYPT_MODE, key, encodedData.toString().toByteArray(), iv))
        }
        acessoCopia.versao = "3.0.3"
        var ciphertextStr: String = ""
        // TextUtils.isEmpty treats null as empty, so the non-special path lands here; the special
        // path always has a ciphertext and takes the else branch.
        if(TextUtils.isEmpty(ciphertext) && acesso.fn != "pegaURLSistemaCliente") {
            val json = jsonCodec.encodeToJsonElement(Acesso.Companion.serializer(), acessoCopia)
            println("Acesso sem criptografia: $json")
            ciphertextStr =  json.toString()
        }else {

            println("Acesso com criptografia: $ciphertext")
            ciphertextStr = "$ciphertext"
        }

        // Creates the API service proxy
        val service = ApiService::class.java
        // The interface and all its superinterfaces are walked breadth-first, and any of them with
        // generic type parameters is rejected before create is called.
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(service)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != service) {
                    message.append(" which is an interface of ")
                    message.append(service.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(deque, *candidate.interfaces)
        }
        val apiService = retrofit.create(service)

        val mediaType = MultipartBody.FORM
        // The path is resolved against the base URL, and fn is repeated in the query; the body
        // carries the timestamp, the version and the payload as form parts, in that order.
        val call = apiService.postData(
            "db/siin_app.php?app=tab&v=3.0.3&fn=${acesso.fn}",
            ts.toRequestBody(mediaType),
            "3.0.3".toRequestBody(mediaType),
            ciphertextStr.toRequestBody(mediaType)
        )
        // The callback receives the same key and iv used above, the untouched acesso, the shared
        // holder and both handlers; enqueue runs the call asynchronously and delivers the result
        // through the main-thread executor.
        val callback = AccessResponseCallback()
        callback.acesso = acesso
        callback.resposta = resposta
        callback.onFailure = onFailure
        callback.key = key
        callback.iv = iv
        callback.requester = this
        callback.onSuccess = onSuccess
        call.enqueue(callback)
    }
}
