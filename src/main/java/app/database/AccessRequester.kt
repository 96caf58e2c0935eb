package app.database

import J3.K_2
import J3.S_2
import J3.T_2
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.model.Acesso
import app.model.Idioma
import app.model.Resposta
import app.network.AccessResponseCallback
import br.com.meldatra.MainActivity
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.spec.IvParameterSpec
import kotlin.jvm.internal.Ref
import m3.C_2
import m3.e_2
import m3.r_2
import m3.s_2
import m3.v_2
import m3.y_2
import org.json.JSONObject

class AccessRequester {

    // Holds either the MainActivity (device info) or the JSON codec for the access data
    val target: Any

    constructor(context: MainActivity) {
        target = context
    }

    constructor() {
        target = y2.b_2.a(A0.c_2(6))
    }

    fun sendAccessRequest(acesso: Acesso, onSuccess: (Resposta) -> Unit, onFailure: (Resposta) -> Unit) {
        val logging = C3.b_2().apply {
            b = 4
        }
        val client = p3.t_2().apply {
            val unit = TimeUnit.SECONDS
            s = q3.b_2.b(unit)
            t = q3.b_2.b(unit)
            b = d3.b_2(10, TimeUnit.MINUTES)
            f = true

            val protocols = listOf(p3.h.e, p3.h.f)
            protocols.equals(n)
            n = q3.b_2.x(protocols)
            c.add(logging)
        }
        val httpClient = p3.u_2(client)

        val resposta = Ref.ObjectRef<Resposta>()
        resposta.element = Resposta()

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
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val urlBuilder = p3.n_2()
        urlBuilder.c(null, host)
        val baseUrl = urlBuilder.a()
        val pathSegments = baseUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        converterFactories.add(StringConverterFactory())
        val callbackExecutor = K_2.a
        val platform = K_2.c
        val adapterFactories = ArrayList<Any?>(callAdapterFactories)
        val defaultAdapterFactories = platform.a(callbackExecutor)
        adapterFactories.addAll(defaultAdapterFactories)
        val defaultConverterFactories = platform.b()
        val allConverterFactories =
            ArrayList<Any?>(converterFactories.size + 1 + defaultConverterFactories.size)
        allConverterFactories.add(J3.b_2(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories)
        defaultAdapterFactories.size
        val retrofit = T_2(0)
        retrofit.a = ConcurrentHashMap()
        retrofit.b = httpClient
        retrofit.c = baseUrl
        retrofit.d = unmodifiableConverterFactories
        retrofit.e = unmodifiableAdapterFactories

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

            val xlarge = activity.applicationContext.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK == 4
            val large = activity.applicationContext.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK == 3
            val isTablet = xlarge || large
            jData.put("isTablet", if (isTablet) "1" else "0")

            if (A.g.a(
                    activity.applicationContext,
                    Manifest.permission.BLUETOOTH
                ) != PackageManager.PERMISSION_GRANTED && A.g.a(
                    activity.applicationContext,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val manager =
                    activity.applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                jData.put("device_name", manager.adapter.name)
            } else {
                var REQUEST_PERMISSIONS_CODE = 3
                var permissions = listOf<String>(Manifest.permission.BLUETOOTH)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions = listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT)
                }
                A.g.h(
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
        acesso.dispositivo = jData.toString()

        if (acesso.idioma == null) {
            val prefs = AppPreferences.generalSharedPrefs
            var filter = prefs.getString("idioma", null)
            val output = Idioma.entries.firstOrNull { it.chave == filter }
            acesso.idioma = output?.codigo
        }
        val ts = (Date().time / 1000).toString()
        val key = X2.i_2.q0(32, "app3.0.3-${acesso.chave}")
        val ivString: String = "1234567911011121"
        val iv = IvParameterSpec(ivString.toByteArray())
        val jsonCodec = target as r_2
        val builder = jsonCodec.b(Acesso.serializer(), acesso)

        // Decodes the encoded access data again to get an independent copy to send
        val reader: n3.a_2 = if (builder is y_2) {
            n3.m_2(jsonCodec, builder, null, 12)
        } else if (builder is e_2) {
            n3.n_2(jsonCodec, builder)
        } else {
            if (builder !is s_2 && builder != v_2.INSTANCE) {
                throw C0.a_2()
            }
            n3.k_2(jsonCodec, builder as C_2, null)
        }
        val acessoCopia = reader.m(Acesso.serializer()) as Acesso

        val ciphertext = if (acesso.fn == "pegaURLSistemaCliente") {
            AppPreferences.decodeBase64ToString(AppPreferences.crypt(1, key, builder.toString().toByteArray(), iv))
        } else {
            acessoCopia.chave = null
            acessoCopia.url = null
            null
        }

        val jDataApp = JSONObject()
        jDataApp.put("fn", acessoCopia.fn)
        jDataApp.put("versao", "3.0.3")
        val encodedData = jDataApp
        if(encodedData.length() > 0)
        {
            acessoCopia.dados =
                AppPreferences.decodeBase64ToString(AppPreferences.crypt(1, key, encodedData.toString().toByteArray(), iv))
        }
        acessoCopia.versao = "3.0.3"
        var ciphertextStr: String = ""
        if(TextUtils.isEmpty(ciphertext) && acesso.fn != "pegaURLSistemaCliente") {
            val json = jsonCodec.b(Acesso.serializer(), acessoCopia)
            println("Acesso sem criptografia: $json")
            ciphertextStr =  json.toString()
        }else {

            println("Acesso com criptografia: $ciphertext")
            ciphertextStr = "$ciphertext"
        }

        // Creates the API service proxy
        val service = ApiService::class.java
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
        val apiService = Proxy.newProxyInstance(
            service.classLoader,
            arrayOf<Class<*>>(service),
            S_2(retrofit)
        ) as ApiService

        val mediaType = p3.s_2.f
        val call = apiService.postData(
            "db/siin_app.php?app=tab&v=3.0.3&fn=${acesso.fn}",
            r2.a_2.P(ts, mediaType),
            r2.a_2.P("3.0.3", mediaType),
            r2.a_2.P(ciphertextStr, mediaType)
        )
        val callback = AccessResponseCallback()
        callback.acesso = acesso
        callback.resposta = resposta
        callback.onFailure = onFailure
        callback.key = key
        callback.iv = iv
        callback.requester = this
        callback.onSuccess = onSuccess
        call.f(callback)
    }
}
