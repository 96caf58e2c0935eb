/*
 * Converts Resposta to and from any kotlinx.serialization format using one shared descriptor with
 * 26 optional elements. serialize walks the fields in element order and skips any field still at
 * its default unless the format asks for defaults. deserialize takes elements in whatever order
 * the decoder reports them, sets one mask bit per element read and passes the values and mask to
 * the Resposta mask constructor. Both directions use Resposta.childSerializers[12] for cc, and
 * reading that static field loads Resposta first. RespostaSerializerCompanion hands out the single
 * INSTANCE.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Resposta. Element indices 0 to 25 come from the order of the addElement calls below. That
 * order must match the index used in encoding, in decoding, in the array from childSerializers() and in
 * Resposta.childSerializers. Reordering only one of these moves values into the wrong fields.
 */
public final class RespostaSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The descriptor refers back to it, and Resposta.Companion returns it.
     */
    public static final RespostaSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor, so all callers share one
     * descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Must be assigned before the descriptor is built, because the descriptor constructor
        // receives INSTANCE. Swapping the two steps would pass null.
        INSTANCE = new RespostaSerializer();
        // The serial name stays exactly as given here, not this class's package. The count 26 must
        // equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("br.com.meldatra.model.Resposta", INSTANCE, 26);
        // The second argument marks the element optional. A decoder then accepts input that lacks
        // the key instead of reporting a missing field, and all 26 elements are marked this way.
        generated.addElement("success", true);
        generated.addElement("confirmar", true);
        generated.addElement("info", true);
        generated.addElement("fn", true);
        generated.addElement("sistema", true);
        generated.addElement("url", true);
        generated.addElement("nome", true);
        generated.addElement("depto", true);
        generated.addElement("cod_evento", true);
        generated.addElement("qrcode", true);
        generated.addElement("confirma_titulo", true);
        generated.addElement("confirma_msg", true);
        generated.addElement("cc", true);
        generated.addElement("codigo", true);
        generated.addElement("qrcode_camera_frontal", true);
        generated.addElement("humor", true);
        generated.addElement("validar_cerca_digital", true);
        generated.addElement("validar_ifponto_tab", true);
        generated.addElement("gps_obrigatorio", true);
        generated.addElement("qrcode_com_foto", true);
        generated.addElement("centro_custo", true);
        generated.addElement("ultimos_registros", true);
        generated.addElement("confirmar_marcacao_hr_extra", true);
        generated.addElement("liveness", true);
        generated.addElement("online", true);
        generated.addElement("foto_auto", true);
        descriptor = generated;
    }

    /**
     * Writes the fields as elements 0 to 25 inside one structure. The value must be a Resposta, or
     * the cast fails before any output.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        Resposta resposta = (Resposta) value;
        // Throws right away for a null value, so nothing is written.
        Intrinsics.checkNotNullParameter(resposta, "value");
        SerialDescriptor desc = descriptor;
        // Every beginStructure must be paired with the endStructure below. Returning early in
        // between would leave the output unfinished.
        CompositeEncoder output = encoder.beginStructure(desc);
        RespostaSerializerCompanion companion = Resposta.Companion;
        // An element is written when the format wants defaults or the value differs from its
        // default (false, null or 0). Example: with defaults off, an instance where only codigo =
        // 7 writes just element 13.
        if (output.shouldEncodeElementDefault(desc, 0) || resposta.success) {
            output.encodeBooleanElement(desc, 0, resposta.success);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || resposta.confirmar) {
            output.encodeBooleanElement(desc, 1, resposta.confirmar);
        }
        // Any non-null string counts as non-default, including the message set by the no-arg
        // constructor.
        if (output.shouldEncodeElementDefault(desc, 2) || resposta.info != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resposta.info);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || resposta.fn != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resposta.fn);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || resposta.sistema != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, resposta.sistema);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || resposta.url != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, resposta.url);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || resposta.nome != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, resposta.nome);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || resposta.depto != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, resposta.depto);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || resposta.cod_evento != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, resposta.cod_evento);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || resposta.qrcode != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, resposta.qrcode);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || resposta.confirma_titulo != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, resposta.confirma_titulo);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || resposta.confirma_msg != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, resposta.confirma_msg);
        }
        // cc goes through the shared list serializer from Resposta. A null slot 12 there would
        // break encoding of any non-null cc.
        if (output.shouldEncodeElementDefault(desc, 12) || resposta.cc != null) {
            output.encodeNullableSerializableElement(desc, 12, Resposta.childSerializers[12], resposta.cc);
        }
        // From here the ints use 0 as their default. A field that is really 0 is omitted unless
        // defaults are requested, and it decodes back to 0.
        if (output.shouldEncodeElementDefault(desc, 13) || resposta.codigo != 0) {
            output.encodeIntElement(desc, 13, resposta.codigo);
        }
        if (output.shouldEncodeElementDefault(desc, 14) || resposta.qrcode_camera_frontal != 0) {
            output.encodeIntElement(desc, 14, resposta.qrcode_camera_frontal);
        }
        if (output.shouldEncodeElementDefault(desc, 15) || resposta.humor != 0) {
            output.encodeIntElement(desc, 15, resposta.humor);
        }
        if (output.shouldEncodeElementDefault(desc, 16) || resposta.validar_cerca_digital != 0) {
            output.encodeIntElement(desc, 16, resposta.validar_cerca_digital);
        }
        if (output.shouldEncodeElementDefault(desc, 17) || resposta.validar_ifponto_tab != 0) {
            output.encodeIntElement(desc, 17, resposta.validar_ifponto_tab);
        }
        if (output.shouldEncodeElementDefault(desc, 18) || resposta.gps_obrigatorio != 0) {
            output.encodeIntElement(desc, 18, resposta.gps_obrigatorio);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || resposta.qrcode_com_foto != 0) {
            output.encodeIntElement(desc, 19, resposta.qrcode_com_foto);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || resposta.centro_custo != 0) {
            output.encodeIntElement(desc, 20, resposta.centro_custo);
        }
        if (output.shouldEncodeElementDefault(desc, 21) || resposta.ultimos_registros != 0) {
            output.encodeIntElement(desc, 21, resposta.ultimos_registros);
        }
        if (output.shouldEncodeElementDefault(desc, 22) || resposta.confirmar_marcacao_hr_extra != 0) {
            output.encodeIntElement(desc, 22, resposta.confirmar_marcacao_hr_extra);
        }
        if (output.shouldEncodeElementDefault(desc, 23) || resposta.liveness != 0) {
            output.encodeIntElement(desc, 23, resposta.liveness);
        }
        if (output.shouldEncodeElementDefault(desc, 24) || resposta.online != 0) {
            output.encodeIntElement(desc, 24, resposta.online);
        }
        if (output.shouldEncodeElementDefault(desc, 25) || resposta.foto_auto != 0) {
            output.encodeIntElement(desc, 25, resposta.foto_auto);
        }
        // Closes the structure opened above. Formats may emit closing tokens or check the element
        // count here.
        output.endStructure(desc);
    }

    /**
     * Reads elements until the decoder reports the end, tracking which ones were seen in
     * presentMask, then builds Resposta through the mask constructor. Missing elements keep the
     * starting values below, and the constructor defaults them again.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        int flag;
        // Bit i is set when element i is read. Example: input holding only codigo and humor gives
        // 8192 | 32768 = 40960.
        int presentMask = 0;
        boolean success = false;
        boolean confirmar = false;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Loads the same shared table serialize uses, so cc is read with the serializer it was
        // written with.
        KSerializer[] serializers = Resposta.childSerializers;
        // Every local starts at its field default, so an element never reported is passed as null,
        // false or 0.
        String info = null;
        String fn = null;
        String sistema = null;
        String url = null;
        List cc = null;
        String nome = null;
        String depto = null;
        String codEvento = null;
        String qrcode = null;
        String confirmaTitulo = null;
        String confirmaMsg = null;
        int codigo = 0;
        int qrcodeCameraFrontal = 0;
        int humor = 0;
        int validarCercaDigital = 0;
        int validarIfpontoTab = 0;
        int gpsObrigatorio = 0;
        int qrcodeComFoto = 0;
        int centroCusto = 0;
        int ultimosRegistros = 0;
        int confirmarMarcacaoHrExtra = 0;
        int liveness = 0;
        int online = 0;
        int fotoAuto = 0;
        // Loop flag. It becomes 0 only when the decoder returns -1.
        int running = 1;
        while (running != 0) {
            // The index follows the format's input order, not element order. A repeated key is
            // decoded again, its last value wins and the mask bit is simply set again.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // End of input. continue skips the flag merge after the switch, where flag would
                // be unassigned.
                case -1:
                    running = 0;
                    continue;
                // Cases 0 to 14 OR their bit in place and use continue to go straight to the next
                // loop pass.
                case 0:
                    success = input.decodeBooleanElement(desc, 0);
                    presentMask |= 1;
                    continue;
                case 1:
                    confirmar = input.decodeBooleanElement(desc, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    // Passing the current value as the previous one lets the decoder merge with
                    // it. A second info key replaces the first.
                    info = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, info);
                    presentMask |= 4;
                    continue;
                case 3:
                    fn = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, fn);
                    presentMask |= 8;
                    continue;
                case 4:
                    sistema = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, sistema);
                    presentMask |= 16;
                    continue;
                case 5:
                    url = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, url);
                    presentMask |= 32;
                    continue;
                case 6:
                    nome = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, nome);
                    presentMask |= 64;
                    continue;
                case 7:
                    depto = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, depto);
                    presentMask |= 128;
                    continue;
                case 8:
                    codEvento = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, codEvento);
                    presentMask |= 256;
                    continue;
                case 9:
                    qrcode = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, qrcode);
                    presentMask |= 512;
                    continue;
                case 10:
                    confirmaTitulo = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, confirmaTitulo);
                    presentMask |= 1024;
                    continue;
                case 11:
                    confirmaMsg = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, confirmaMsg);
                    presentMask |= 2048;
                    continue;
                case 12:
                    // cc is decoded with serializers[12], the same serializer used when encoding
                    // it.
                    cc = input.decodeNullableSerializableElement(desc, 12, serializers[12], cc);
                    presentMask |= 4096;
                    continue;
                case 13:
                    codigo = input.decodeIntElement(desc, 13);
                    presentMask |= 8192;
                    continue;
                case 14:
                    qrcodeCameraFrontal = input.decodeIntElement(desc, 14);
                    presentMask |= 16384;
                    continue;
                case 15:
                    humor = input.decodeIntElement(desc, 15);
                    // Cases 15 to 25 store the bit in flag and use break, and the OR after the
                    // switch adds it. The mask ends up the same as with the continue style.
                    flag = 32768;
                    break;
                case 16:
                    validarCercaDigital = input.decodeIntElement(desc, 16);
                    flag = 65536;
                    break;
                case 17:
                    validarIfpontoTab = input.decodeIntElement(desc, 17);
                    flag = 131072;
                    break;
                case 18:
                    gpsObrigatorio = input.decodeIntElement(desc, 18);
                    flag = 262144;
                    break;
                case 19:
                    qrcodeComFoto = input.decodeIntElement(desc, 19);
                    flag = 524288;
                    break;
                case 20:
                    centroCusto = input.decodeIntElement(desc, 20);
                    flag = 1048576;
                    break;
                case 21:
                    ultimosRegistros = input.decodeIntElement(desc, 21);
                    flag = 2097152;
                    break;
                case 22:
                    confirmarMarcacaoHrExtra = input.decodeIntElement(desc, 22);
                    flag = 4194304;
                    break;
                case 23:
                    liveness = input.decodeIntElement(desc, 23);
                    flag = 8388608;
                    break;
                case 24:
                    online = input.decodeIntElement(desc, 24);
                    flag = 16777216;
                    break;
                case 25:
                    fotoAuto = input.decodeIntElement(desc, 25);
                    flag = 33554432;
                    break;
                // Any index outside -1 to 25 aborts decoding with UnknownFieldException, and no
                // Resposta is built.
                default:
                    throw new UnknownFieldException(index);
            }
            // Reached only from the break cases 15 to 25, each of which has just assigned flag.
            presentMask |= flag;
        }
        // Matches beginStructure. Some formats check for leftover input here.
        input.endStructure(desc);
        // The argument order must match the mask constructor's parameter order. Two swapped args
        // of the same type would compile but fill the wrong fields.
        return new Resposta(presentMask, success, confirmar, info, fn, sistema, url, nome, depto, codEvento, qrcode, confirmaTitulo, confirmaMsg, cc, codigo, qrcodeCameraFrontal, humor, validarCercaDigital, validarIfpontoTab, gpsObrigatorio, qrcodeComFoto, centroCusto, ultimosRegistros, confirmarMarcacaoHrExtra, liveness, online, fotoAuto);
    }

    /**
     * Gives the element serializers in index order: two booleans, ten nullable strings (2 to 11),
     * the nullable cc list (12) and thirteen ints (13 to 25), 26 in all.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Resposta.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only slot 12 is taken from Resposta.childSerializers. The others are built here, with
        // getNullable wrapping the string and list serializers so null can appear for those
        // elements.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[12]), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    /**
     * Returns the one descriptor built in the static block, whose element names and indices
     * serialize and deserialize use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
