/*
 * Converts AppDebug to and from any kotlinx.serialization format through a fixed four-element
 * descriptor. Decoding reads elements in whatever order the decoder reports them and collects each
 * value plus a presence bitmask. It then hands both to AppDebug's mask constructor, while encoding
 * writes each field back under the same index. The descriptor's element order, the indices 0 to 3
 * in deserialize and serialize, the mask bits 1, 2, 4 and 8, and the childSerializers array all
 * pair by position, so they must stay aligned.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppDebugSerializer implements GeneratedSerializer {
    /**
     * Created in the static block and passed to the descriptor as its serializer before the
     * elements are added.
     */
    public static final AppDebugSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppDebugSerializer instance = new AppDebugSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("br.com.meldatra.model.AppDebug", instance, 4);
        // The true flag marks each element optional, so input missing any of the four keys still
        // decodes and leaves that field null.
        serialDesc.addElement("tmz_cel", true);
        serialDesc.addElement("tmz_sis", true);
        serialDesc.addElement("horario_com_tmz", true);
        serialDesc.addElement("horario_cel", true);
        descriptor = serialDesc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been read. For input holding only tmz_sis and
        // horario_cel, presentMask ends as 2|8 = 10, and the constructor leaves tmzCel and
        // horarioComTmz null.
        int presentMask = 0;
        String tmzCel = null;
        String tmzSis = null;
        String horarioComTmz = null;
        String horarioCel = null;
        boolean reading = true;
        while (reading) {
            // -1 means no elements remain; any other value is a descriptor index, and a repeated
            // key sets its bit again and keeps the later value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                tmzCel = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, tmzCel);
                presentMask |= 1;
            } else if (index == 1) {
                tmzSis = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, tmzSis);
                presentMask |= 2;
            } else if (index == 2) {
                horarioComTmz = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, horarioComTmz);
                presentMask |= 4;
            } else if (index != 3) {
                // An index outside 0 to 3 aborts decoding with UnknownFieldException instead of
                // being skipped.
                throw new UnknownFieldException(index);
            } else {
                horarioCel = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, horarioCel);
                presentMask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AppDebug(presentMask, tmzCel, tmzSis, horarioComTmz, horarioCel);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AppDebug appDebug = (AppDebug) value;
        Intrinsics.checkNotNullParameter(appDebug, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is written only when the format asks for defaults; otherwise its key is
        // left out, and decoding gives null again through the cleared bit.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || appDebug.tmzCel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, appDebug.tmzCel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || appDebug.tmzSis != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, appDebug.tmzSis);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || appDebug.horarioComTmz != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, appDebug.horarioComTmz);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || appDebug.horarioCel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, appDebug.horarioCel);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
