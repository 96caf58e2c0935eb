/*
 * Reads sample server JSON through each model's serializer and checks chosen fields. It also
 * checks that absent fields fall back to defaults and that writing and reading again gives an
 * equal object.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The project's hand-written serializers read the server's JSON and write it back. */
class ServerJsonTest {

    // The app's config form (a Json builder lambda), as EventDatabase uses it
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Decodes the text, encodes the result and decodes that again. Comparing the pair shows that
     * writing loses or changes no field. The unchecked cast is needed because serializer() is
     * typed KSerializer<*>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, text: String): Pair<T, T> {
        val ser = serializer as KSerializer<T>
        val read = json.decodeFromString(ser, text)
        val again = json.decodeFromString(ser, json.encodeToString(ser, read))
        return read to again
    }

    @Test
    fun respostaWithCostCentres() {
        val text = """{"success":true,"info":"OK","fn":"validarifPontoTAB","sistema":"demo",
            "url":"http://127.0.0.1:8080/demo","cod_evento":"15",
            "cc":[{"codigo":1,"nome":"Administração","cliente":"ACME"},{"codigo":2,"nome":"Obra","cliente":null}],
            "codigo":3,"humor":1,"centro_custo":1,"online":1,"versao_servidor":"9"}"""
        val (resposta, again) = roundTrip<Resposta>(Resposta.Companion.serializer(), text)

        assertTrue(resposta.success)
        // confirmar is absent from the text, so it reads as its default, false.
        assertFalse(resposta.confirmar)
        assertEquals("demo", resposta.sistema)
        assertEquals("15", resposta.cod_evento)
        // A null cliente stays null rather than becoming an empty string.
        assertEquals(listOf(CostCenter(1, "Administração", "ACME"), CostCenter(2, "Obra", null)), resposta.cc)
        assertEquals(3, resposta.codigo)
        assertEquals(1, resposta.centro_custo)
        // liveness is also absent and reads as 0.
        assertEquals(0, resposta.liveness)
        assertEquals(resposta, again)
    }

    @Test
    fun systemSettings() {
        val text = """{"codigo":1,"qrcode_camera_frontal":1,"humor":1,"gps_obrigatorio":0,"qrcode_com_foto":1,
            "liveness":1,"online":1,"foto_auto":1,"cc":"[{\"codigo\":1,\"nome\":\"A\",\"cliente\":\"B\"}]","extra":5}"""
        val (settings, again) = roundTrip<SystemSettings>(SystemSettings.Companion.serializer(), text)

        assertEquals(1, settings.code)
        assertEquals(1, settings.mood)
        assertEquals(1, settings.qrcodeWithPhoto)
        // There is no centro_custo key here, so costCenter is 0. The unknown extra key is skipped
        // because of ignoreUnknownKeys.
        assertEquals(0, settings.costCenter)
        assertEquals(1, settings.autoPhoto)
        // cc is kept as the JSON text the server sent, with its escapes undone, and is not parsed
        // into cost centres.
        assertEquals("""[{"codigo":1,"nome":"A","cliente":"B"}]""", settings.cc)
        assertEquals(settings, again)
    }

    @Test
    fun eventoRow() {
        val text = """{"codigo":7,"dtevento":"2024-05-02 08:00:00","cod_evento_nuvem":15,"fotolength":1234,
            "latitude":-23.5,"longitude":-46.625,"lido":1,"nome":"Maria","depto":"RH","humor":"FELIZ",
            "qrcode":"ABC123","cod_centro_custo_nuvem":2,"app_debug":"{\"tmz_cel\":\"-03:00:00\"}","pendente":4}"""
        val (evento, again) = roundTrip<Evento>(Evento.Companion.serializer(), text)

        assertEquals(7, evento.codigo)
        assertEquals("2024-05-02 08:00:00", evento.dtevento)
        // A tolerance of zero works because -46.625 is exact in binary floating point.
        assertEquals(-46.625, evento.longitude!!, 0.0)
        assertEquals(1, evento.lido)
        assertEquals("Maria", evento.nome)
        assertEquals(2, evento.cod_centro_custo_nuvem)
        assertEquals(4, evento.pendente)
        // sincronizado is absent and reads as 0.
        assertEquals(0, evento.sincronizado)
        assertEquals(evento, again)
    }
}
