/*
 * A Retrofit callback that turns the encrypted answer to an access request into a Resposta and
 * hands it to onSuccess or onFailure. Every lateinit field must be assigned before the call is
 * enqueued, or the first callback throws UninitializedPropertyAccessException. resposta is a
 * reference shared with the caller: a decoded answer replaces its element before onSuccess runs,
 * and each failure path passes along whatever element it holds at that moment.
 */
package app.network

import android.util.Base64
import app.database.AccessRequester
import app.database.AppPreferences
import app.model.Acesso
import app.model.Resposta
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the server's answer to AccessRequester.sendAccessRequest. The body is the Resposta JSON,
 * AES/CBC encrypted with the request's key and IV and Base64 encoded, the same way the request's
 * dados is sealed. A decoded answer goes to onSuccess, refusals included (success false with the
 * server's info). An HTTP error, a network failure or a body that does not decode gives onFailure
 * resposta.element, the default Resposta whose info is the communication-failure message.
 */
class AccessResponseCallback : Callback<String> {

    lateinit var acesso: Acesso
    lateinit var resposta: Ref.ObjectRef<Resposta>
    lateinit var onFailure: (Resposta) -> Unit
    lateinit var key: String
    lateinit var iv: IvParameterSpec
    lateinit var requester: AccessRequester
    lateinit var onSuccess: (Resposta) -> Unit

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        // A 2xx with a null or empty body counts as a failure, as does any non-2xx code.
        if (!response.isSuccessful || body.isNullOrEmpty()) {
            println("Resposta sem dados (${acesso.fn}): HTTP ${response.code()}")
            onFailure.invoke(resposta.element)
            return
        }

        // Decoding errors are caught here only, so an exception thrown by onSuccess is not
        // mistaken for a bad answer.
        val decoded: Resposta? = try {
            // A null result from crypt is turned into an exception, so it takes the same catch
            // path as bad Base64 or bad JSON.
            val plain = AppPreferences.crypt(Cipher.DECRYPT_MODE, key, Base64.decode(body, Base64.DEFAULT), iv)
                ?: throw IllegalArgumentException("resposta não decifrada")
            // A target that is not a Json instance throws ClassCastException, which the catch
            // below also turns into a failure.
            val jsonCodec = requester.target as Json
            // Resposta is Java: its serializer comes from the static Companion, typed raw, hence
            // the cast.
            jsonCodec.decodeFromString(Resposta.Companion.serializer(), String(plain, Charsets.UTF_8)) as Resposta
        } catch (e: Exception) {
            println("Resposta ilegível (${acesso.fn}): $e")
            null
        }

        if (decoded == null) {
            onFailure.invoke(resposta.element)
            return
        }
        // Stored first, so onSuccess and anyone else holding the same reference see the decoded
        // answer.
        resposta.element = decoded
        onSuccess.invoke(decoded)
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        println("Falha de comunicação (${acesso.fn}): $t")
        onFailure.invoke(resposta.element)
    }
}
