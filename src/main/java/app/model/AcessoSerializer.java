/*
 * Converts Acesso records to and from any kotlinx.serialization format as a structure of nineteen
 * optional elements, indexed 0 to 18 in field order. serialize writes each field whose value
 * differs from its default (null, or "" for fn) unless the format asks for defaults. deserialize
 * reads elements in whatever order the format yields, notes in a bit mask which ones appeared, and
 * then fills a fresh Acesso. The static descriptor holds the element names and serves both
 * directions. childSerializers must list one serializer per index in the same order.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements GeneratedSerializer, so besides the descriptor and the two conversion methods the
 * library can ask childSerializers for the per-element serializers.
 */
public final class AcessoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already built when that block passes it to the
     * descriptor constructor. Moved below the block, it would reach the descriptor as null.
     */
    public static final AcessoSerializer instance = new AcessoSerializer();

    /**
     * Built once in the static block and returned by getDescriptor. Both directions use it to map
     * element indexes to names.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Writes elements in index order 0 to 18. Only indexes that pass their default test reach the
     * encoder, so the output can hold anywhere from none to all nineteen elements.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than an Acesso fails the cast, and a null fails the next check, both
        // before any output is begun.
        Acesso value = (Acesso) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor fSerialDesc = descriptor;
        // Every element write in this method goes to this composite encoder, between
        // beginStructure here and endStructure at the end.
        CompositeEncoder beginStructure = encoder.beginStructure(fSerialDesc);
        // A null field is written only when the format's shouldEncodeElementDefault allows it for
        // that index. Otherwise it is left out, and the reader restores null from its absence.
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 0) || value.sistema != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 0, StringSerializer.INSTANCE, value.sistema);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 1) || value.nomeSistema != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 1, StringSerializer.INSTANCE, value.nomeSistema);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 2) || value.token != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 2, StringSerializer.INSTANCE, value.token);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 3) || value.versao != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 3, StringSerializer.INSTANCE, value.versao);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 4) || value.url != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 4, StringSerializer.INSTANCE, value.url);
        }
        // fn's default is "" rather than null, so an empty fn is skipped by default and a
        // non-empty one is written.
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(value.fn, "")) {
            // Written as a plain string with no null marker, matching the bare StringSerializer at
            // index 5 in childSerializers.
            beginStructure.encodeStringElement(fSerialDesc, 5, value.fn);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 6) || value.dataHora != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 6, StringSerializer.INSTANCE, value.dataHora);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 7) || value.idioma != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 7, StringSerializer.INSTANCE, value.idioma);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 8) || value.deviceSpecs != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 8, StringSerializer.INSTANCE, value.deviceSpecs);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 9) || value.humor != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 9, StringSerializer.INSTANCE, value.humor);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 10) || value.fotoL != null) {
            // fotoL and codCentroCusto use IntSerializer, and latitude and longitude use
            // DoubleSerializer. Each serializer must match the field's Integer or Double type and the entry
            // at the same index in childSerializers().
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 10, IntSerializer.INSTANCE, value.fotoL);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 11) || value.latitude != null) {
            // Coordinates go through DoubleSerializer as nullable elements, so a null coordinate
            // is left out by default like any other null field.
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 11, DoubleSerializer.INSTANCE, value.latitude);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 12) || value.longitude != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 12, DoubleSerializer.INSTANCE, value.longitude);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 13) || value.codCentroCusto != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 13, IntSerializer.INSTANCE, value.codCentroCusto);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 14) || value.qrcode != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 14, StringSerializer.INSTANCE, value.qrcode);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 15) || value.registroFoto != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 15, StringSerializer.INSTANCE, value.registroFoto);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 16) || value.motivoExtra != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 16, StringSerializer.INSTANCE, value.motivoExtra);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 17) || value.confirmado != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 17, StringSerializer.INSTANCE, value.confirmado);
        }
        // dados, index 18, is written like the other nullable strings even though Acesso leaves it
        // out of equality.
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 18) || value.dados != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 18, StringSerializer.INSTANCE, value.dados);
        }
        // Closes the structure opened by beginStructure and must follow the last element write.
        beginStructure.endStructure(fSerialDesc);
    }

    /**
     * Reads into locals first and builds the Acesso only after endStructure, so an error partway
     * through decoding leaves no half-filled record.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();

        // Every element read goes through this composite decoder until endStructure below.
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String sistema = null;
        String nomeSistema = null;
        String token = null;
        String versao = null;
        String url = null;
        String fn = null;
        String dataHora = null;
        String idioma = null;
        String deviceSpecs = null;
        String humor = null;
        Integer fotoL = null;
        Double latitude = null;
        Double longitude = null;
        Integer codCentroCusto = null;
        String qrcode = null;
        String registroFoto = null;
        String motivoExtra = null;
        String confirmado = null;
        String dados = null;
        boolean decoding = true;
        // bit n set means element n was present in the input
        int presentMask = 0;
        // One pass per element. The order of passes follows the input rather than the index order,
        // so elements in any order are accepted.
        while (decoding) {
            // decodeElementIndex returns the next element index, or -1 at the end. If an index repeats, the later
            // value wins, because decodeNullableSerializableElement gets the previous value. An index above 17 throws UnknownFieldException.
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Passing the current local as the previous value lets the decoder see any
                    // earlier read of the same index, and the returned value replaces the local.
                    sistema = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sistema);
                    // Each bit is 1 shifted left by the element index: index 0 sets 1, index 5
                    // sets 32, index 17 sets 131072.
                    presentMask |= 1;
                    break;
                case 1:
                    nomeSistema = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nomeSistema);
                    presentMask |= 2;
                    break;
                case 2:
                    token = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, token);
                    presentMask |= 4;
                    break;
                case 3:
                    versao = structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, versao);
                    presentMask |= 8;
                    break;
                case 4:
                    url = structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, url);
                    presentMask |= 16;
                    break;
                case 5:
                    // fn is read with decodeStringElement, a non-null string read, unlike the other elements, which
                    // use decodeNullableSerializableElement with a nullable serializer.
                    fn = structure.decodeStringElement(descriptor, 5);
                    presentMask |= 32;
                    break;
                case 6:
                    dataHora = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, dataHora);
                    presentMask |= 64;
                    break;
                case 7:
                    idioma = structure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, idioma);
                    presentMask |= 128;
                    break;
                case 8:
                    deviceSpecs = structure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, deviceSpecs);
                    presentMask |= 256;
                    break;
                case 9:
                    humor = structure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, humor);
                    presentMask |= 512;
                    break;
                case 10:
                    // Numeric elements go through the Int and Double serializers, so a value the
                    // format cannot read as that type fails in the decoder instead of being
                    // stored.
                    fotoL = structure.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, fotoL);
                    presentMask |= 1024;
                    break;
                case 11:
                    latitude = structure.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, latitude);
                    presentMask |= 2048;
                    break;
                case 12:
                    longitude = structure.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, longitude);
                    presentMask |= 4096;
                    break;
                case 13:
                    codCentroCusto = structure.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, codCentroCusto);
                    presentMask |= 8192;
                    break;
                case 14:
                    qrcode = structure.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, qrcode);
                    presentMask |= 16384;
                    break;
                case 15:
                    registroFoto = structure.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, registroFoto);
                    presentMask |= 32768;
                    break;
                case 16:
                    motivoExtra = structure.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, motivoExtra);
                    presentMask |= 65536;
                    break;
                case 17:
                    confirmado = structure.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, confirmado);
                    presentMask |= 131072;
                    break;
                case 18:
                    // dados sets no bit in presentMask, and its local is copied straight into the
                    // result later.
                    dados = structure.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, dados);
                    break;
                default:
                    // Any index without a case, such as one beyond 18, ends decoding with an
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }

        }
        // Runs only after the loop has seen -1, so the whole element list has been consumed before
        // the Acesso is built.
        structure.endStructure(descriptor);

        // Built with the no-argument constructor and then filled field by field, so the mask
        // constructor's null-by-bit rule is not used here.
        Acesso acesso = new Acesso();
        // An absent element gets null, which equals the local's starting value. The bit test
        // changes the outcome only for fn, whose absent value is "".
        if ((presentMask & 1) == 0) {
            acesso.sistema = null;

        }
        else {
            acesso.sistema = sistema;
        }

        if ((presentMask & 2) == 0) {
            acesso.nomeSistema = null;
        } else {
            acesso.nomeSistema = nomeSistema;
        }

        if ((presentMask & 4) == 0) {
            acesso.token = null;
        } else {
            acesso.token = token;
        }

        if ((presentMask & 8) == 0) {
            acesso.versao = null;
        } else {
            acesso.versao = versao;
        }

        if ((presentMask & 16) == 0) {
            acesso.url = null;
        } else {
            acesso.url = url;
        }

        // For example, input with only sistema gives presentMask 1, so fn becomes "" and every
        // other field stays null.
        acesso.fn = (presentMask & 32) == 0 ? "" : fn;
        if ((presentMask & 64) == 0) {
            acesso.dataHora = null;
        } else {
            acesso.dataHora = dataHora;
        }

        if ((presentMask & 128) == 0) {
            acesso.idioma = null;
        } else {
            acesso.idioma = idioma;
        }

        if ((presentMask & 256) == 0) {
            acesso.deviceSpecs = null;
        } else {
            acesso.deviceSpecs = deviceSpecs;
        }

        if ((presentMask & 512) == 0) {
            acesso.humor = null;
        } else {
            acesso.humor = humor;
        }

        if ((presentMask & 1024) == 0) {
            acesso.fotoL = null;
        } else {
            acesso.fotoL = fotoL;
        }

        if ((presentMask & 2048) == 0) {
            acesso.latitude = null;
        } else {
            acesso.latitude = latitude;
        }

        if ((presentMask & 4096) == 0) {
            acesso.longitude = null;
        } else {
            acesso.longitude = longitude;
        }

        if ((presentMask & 8192) == 0) {
            acesso.codCentroCusto = null;
        } else {
            acesso.codCentroCusto = codCentroCusto;
        }

        if ((presentMask & 16384) == 0) {
            acesso.qrcode = null;
        } else {
            acesso.qrcode = qrcode;
        }

        if ((presentMask & 32768) == 0) {
            acesso.registroFoto = null;
        } else {
            acesso.registroFoto = registroFoto;
        }
        if ((presentMask & 65536) == 0) {
            acesso.motivoExtra = null;
        } else {
            acesso.motivoExtra = motivoExtra;
        }

        if ((presentMask & 131072) == 0) {
            acesso.confirmado = null;
        } else {
            acesso.confirmado = confirmado;
        }
        // Assigned without a bit test. When dados is absent its local is still null, so the result
        // is the same.
        acesso.dados = dados;

        return acesso;
    }

    /**
     * Returns one serializer per element index, 0 to 18. The entry at each index must be the one
     * serialize and deserialize use there, nullability included.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // All element serializers are wrapped by getNullable to allow null, except index 5, which is the
        // bare stringSerializer for fn.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nine separate nullable wrappers cover indexes 0 to 4 and 6 to 9. Indexes 10 to 18 are
        // wrapped inline in the array below.
        KSerializer stringNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable8 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable9 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable10 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stringNullable11 = BuiltinSerializersKt.getNullable(stringSerializer);
        // Order of entries: indexes 0 to 4 are nullable strings, 5 is the bare string, 6 to 9 are
        // nullable strings, 10 and 13 are nullable ints, 11 and 12 are nullable doubles, and 14 to
        // 18 are nullable strings.
        return new KSerializer[]{stringNullable, stringNullable2, stringNullable3, stringNullable4, stringNullable5, stringSerializer, stringNullable8, stringNullable9, stringNullable10, stringNullable11, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * Returns the static descriptor. deserialize reads it through this method while serialize uses
     * the field directly, and both get the same object.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // 18 must equal the number of addElement calls. The true flag marks every element optional, which
        // agrees with the default skipping in a and the presence mask in b. The names given to m
        // are the serialized names, so changing one breaks existing data.
        PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("br.com.meldatra.model.Acesso", instance, 19);
        // The position of each call gives the element its index, so this order must match the
        // indexes used in serialize, deserialize and childSerializers.
        serialClassDescImpl.addElement("sistema", true);
        serialClassDescImpl.addElement("nome_sistema", true);
        serialClassDescImpl.addElement("token", true);
        serialClassDescImpl.addElement("versao", true);
        serialClassDescImpl.addElement("url", true);
        serialClassDescImpl.addElement("fn", true);
        serialClassDescImpl.addElement("data_hora", true);
        serialClassDescImpl.addElement("idioma", true);
        serialClassDescImpl.addElement("device_specs", true);
        serialClassDescImpl.addElement("humor", true);
        serialClassDescImpl.addElement("foto_l", true);
        serialClassDescImpl.addElement("latitude", true);
        serialClassDescImpl.addElement("longitude", true);
        serialClassDescImpl.addElement("cod_centro_custo", true);
        serialClassDescImpl.addElement("qrcode", true);
        serialClassDescImpl.addElement("registro_foto", true);
        serialClassDescImpl.addElement("motivo_extra", true);
        serialClassDescImpl.addElement("confirmado", true);
        // This last call gives dados index 18, and deserialize keeps no presence bit for it.
        serialClassDescImpl.addElement("dados", true);
        // Assigned after all nineteen elements are added, so the field holds the complete
        // descriptor once class initialization ends.
        descriptor = serialClassDescImpl;
    }
}
