/*
 * Converts Evento to and from any kotlinx.serialization format. A single static descriptor lists
 * 21 optional elements whose indices match Evento's field order and the bit positions of its mask
 * constructor. deserialize reads elements in whatever order the decoder reports them and records
 * each index it sees in a bitmask. It then hands the values and the mask to Evento, so absent
 * elements fall back to their defaults. serialize writes an element only when it differs from its
 * default or when the encoder asks for defaults. childSerializers gives the element types in the
 * same index order.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * INSTANCE is the only instance created here; the descriptor refers back to it.
 */
public final class EventoSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and shared by every call; element order here fixes the index
     * that the decode switch, the encode calls, childSerializers and Evento's mask bits all depend
     * on.
     */
    private static final SerialDescriptor descriptor;

    public static final EventoSerializer INSTANCE;

    static {
        final EventoSerializer eventoSerializer = new EventoSerializer();
        INSTANCE = eventoSerializer;

        // The element count 21 must match the number of addElement calls below. The true on each
        // element marks it optional, so input that leaves any element out is still accepted.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("br.com.meldatra.model.Evento", eventoSerializer, 21);
        pluginDescriptor.addElement("codigo", true);
        pluginDescriptor.addElement("dtcadastro", true);
        pluginDescriptor.addElement("dtupdate", true);
        pluginDescriptor.addElement("dtevento", true);
        pluginDescriptor.addElement("cod_evento_nuvem", true);
        pluginDescriptor.addElement("fotolength", true);
        pluginDescriptor.addElement("latitude", true);
        pluginDescriptor.addElement("longitude", true);
        pluginDescriptor.addElement("lido", true);
        pluginDescriptor.addElement("nome", true);
        pluginDescriptor.addElement("depto", true);
        pluginDescriptor.addElement("humor", true);
        pluginDescriptor.addElement("retorno_nuvem", true);
        pluginDescriptor.addElement("foto", true);
        pluginDescriptor.addElement("qrcode", true);
        pluginDescriptor.addElement("cod_centro_custo_nuvem", true);
        pluginDescriptor.addElement("cod_pessoa_nuvem", true);
        pluginDescriptor.addElement("app_debug", true);
        pluginDescriptor.addElement("cerca_digital", true);
        pluginDescriptor.addElement("pendente", true);
        pluginDescriptor.addElement("sincronizado", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Evento deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = descriptor;
        final CompositeDecoder dec = decoder.beginStructure(serialDesc);
        Integer cod_centro_custo_nuvem = null;
        Integer cod_pessoa_nuvem = null;
        Integer pendente = null;
        Integer sincronizado = null;
        Integer codigo = null;
        String depto = null;
        String foto = null;
        Integer cod_evento_nuvem = null;
        Integer fotolength = null;
        Double latitude = null;
        Double longitude = null;
        String dtcadastro = null;
        String dtupdate = null;
        String dtevento = null;
        String nome = null;
        String humor = null;
        String retorno_nuvem = null;
        String qrcode = null;
        String app_debug = null;
        String cerca_digital = null;
        int lido = 0;
        // flag keeps the loop running; only the end-of-structure case clears it.
        int flag = 1;
        // one bit per element that was read
        int seen = 0;

        l: while (flag != 0) {
            // The index follows the input order, not declaration order; -1 means no elements
            // remain.
            final int index = dec.decodeElementIndex(serialDesc);

            switch (index) {
                case 0: {
                    // The value read so far is passed as the previous value; when a key repeats,
                    // the later read replaces the local for these scalar types.
                    codigo = dec.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, codigo);
                    seen |= 0x00000001;
                    break;
                }
                case 1: {
                    dtcadastro = dec.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, dtcadastro);
                    seen |= 0x00000002;
                    break;
                }
                case 2: {
                    dtupdate = dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, dtupdate);
                    seen |= 0x00000004;
                    break;
                }
                case 3: {
                    dtevento = dec.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, dtevento);
                    seen |= 0x00000008;
                    break;
                }
                case 4: {
                    cod_evento_nuvem = dec.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, cod_evento_nuvem);
                    seen |= 0x00000010;
                    break;
                }
                case 5: {
                    fotolength = dec.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, fotolength);
                    seen |= 0x00000020;
                    break;
                }
                case 6: {
                    latitude = dec.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, latitude);
                    seen |= 0x00000040;
                    break;
                }
                case 7: {
                    longitude = dec.decodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, longitude);
                    seen |= 0x00000080;
                    break;
                }
                case 8: {
                    // lido is read with decodeIntElement, the plain int path, unlike every other
                    // element here, which goes through the nullable serializer path.
                    lido = dec.decodeIntElement(serialDesc, 8);
                    seen |= 0x00000100;
                    break;
                }
                case 9: {
                    nome = dec.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, nome);
                    seen |= 0x00000200;
                    break;
                }
                case 10: {
                    depto = dec.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, depto);
                    seen |= 0x00000400;
                    break;
                }
                case 11: {
                    humor = dec.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, humor);
                    seen |= 0x00000800;
                    break;
                }
                case 12: {
                    retorno_nuvem = dec.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, retorno_nuvem);
                    seen |= 0x00001000;
                    break;
                }
                case 13: {
                    foto = dec.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, foto);
                    seen |= 0x00002000;
                    break;
                }
                case 14: {
                    qrcode = dec.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, qrcode);
                    seen |= 0x00004000;
                    break;
                }
                case 15: {
                    cod_centro_custo_nuvem = dec.decodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, cod_centro_custo_nuvem);
                    seen |= 0x00008000;
                    break;
                }
                case 16: {
                    cod_pessoa_nuvem = dec.decodeNullableSerializableElement(serialDesc, 16, IntSerializer.INSTANCE, cod_pessoa_nuvem);
                    seen |= 0x00010000;
                    break;
                }
                case 17: {
                    app_debug = dec.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, app_debug);
                    seen |= 0x00020000;
                    break;
                }
                case 18: {
                    cerca_digital = dec.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, cerca_digital);
                    seen |= 0x00040000;
                    break;
                }
                case 19: {
                    pendente = dec.decodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, pendente);
                    seen |= 0x00080000;
                    break;
                }
                case 20: {
                    sincronizado = dec.decodeNullableSerializableElement(serialDesc, 20, IntSerializer.INSTANCE, sincronizado);
                    seen |= 0x00100000;
                    break;
                }
                // Clearing flag and continuing to the loop label ends the loop on the next
                // condition check.
                case -1: {
                    flag = 0;
                    continue l;
                }
                // Any index outside 0 to 20 stops decoding with UnknownFieldException carrying
                // that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure closes the structure opened by beginStructure, and it must run before the
        // object is returned.
        dec.endStructure(serialDesc);

        // seen is the mask argument. Example: input with only lido and sincronizado gives seen =
        // 0x100 | 0x100000, so those two values are kept and every other field gets its default.
        return new Evento(
                seen,
                codigo,
                dtcadastro,
                dtupdate,
                dtevento,
                cod_evento_nuvem,
                fotolength,
                latitude,
                longitude,
                lido,
                nome,
                depto,
                humor,
                retorno_nuvem,
                foto,
                qrcode,
                cod_centro_custo_nuvem,
                cod_pessoa_nuvem,
                app_debug,
                cerca_digital,
                pendente,
                sincronizado
        );
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] arr = new KSerializer<?>[21];

        arr[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        arr[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[4] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        arr[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        arr[6] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        arr[7] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        arr[8] = IntSerializer.INSTANCE;
        arr[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[12] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[13] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[14] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[15] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        arr[16] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        arr[17] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[18] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr[19] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        arr[20] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);

        return arr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final Evento value = (Evento) obj;
        // A null value fails here with a null-parameter exception before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");

        final SerialDescriptor serialDesc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(serialDesc);

        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.codigo != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.codigo);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.dtcadastro != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.dtcadastro);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.dtupdate != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.dtupdate);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.dtevento != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.dtevento);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.cod_evento_nuvem != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.cod_evento_nuvem);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.fotolength != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, value.fotolength);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.latitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, value.latitude);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.longitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, value.longitude);
        }

        // Because 0 is lido's default, a lido of 0 is left out, and on decode the mask constructor
        // restores it as 0.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.lido != 0) {
            output.encodeIntElement(serialDesc, 8, value.lido);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.nome != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.nome);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.depto != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.depto);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 11) || value.humor != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.humor);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 12) || value.retorno_nuvem != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, value.retorno_nuvem);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 13) || value.foto != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, value.foto);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 14) || value.qrcode != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, value.qrcode);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 15) || value.cod_centro_custo_nuvem != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, value.cod_centro_custo_nuvem);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 16) || value.cod_pessoa_nuvem != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, IntSerializer.INSTANCE, value.cod_pessoa_nuvem);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 17) || value.app_debug != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, value.app_debug);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 18) || value.cerca_digital != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, value.cerca_digital);
        }

        // 0 is pendente's default, so a null is not the default and is written out. Decoding then
        // keeps the null instead of turning a missing element into 0. Example: with defaults off,
        // pendente 0 is omitted and read back as 0, while null is written and read back as null.
        if (output.shouldEncodeElementDefault(serialDesc, 19) || value.pendente == null || value.pendente != 0) {
            output.encodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, value.pendente);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 20) || value.sincronizado == null || value.sincronizado != 0) {
            output.encodeNullableSerializableElement(serialDesc, 20, IntSerializer.INSTANCE, value.sincronizado);
        }

        // endStructure closes the structure opened by beginStructure and finishes the object in
        // the output format.
        output.endStructure(serialDesc);
    }
}
