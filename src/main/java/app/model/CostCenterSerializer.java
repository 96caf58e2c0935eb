/*
 * Converts CostCenter to and from any kotlinx.serialization format through a three-element
 * descriptor: index 0 is an optional integer, and 1 and 2 are optional strings. deserialize loops
 * over the indices the decoder reports, keeps each value plus a presence bit, and passes both to
 * CostCenter's mask constructor. serialize writes each field back under the same index. The
 * descriptor order, the indices in both methods, the mask bits 1, 2 and 4, and the
 * childSerializers array must stay aligned by position.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CostCenterSerializer implements GeneratedSerializer {
    public static final CostCenterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CostCenterSerializer cc = new CostCenterSerializer();
        INSTANCE = cc;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("br.com.meldatra.model.CC", cc, 3);
        // Each element is flagged optional, so any key may be missing from the input; its field
        // then stays null.
        serialDesc.addElement("codigo", true);
        serialDesc.addElement("nome", true);
        serialDesc.addElement("cliente", true);
        descriptor = serialDesc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Integer code = null;
        boolean reading = true;
        // Bits 1, 2 and 4 record codigo, nome and cliente. Input with only nome yields 2, so code
        // and client come out null.
        int presentMask = 0;
        String name = null;
        String client = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; otherwise the decoder reports each present element's index, in any
            // order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The integer is decoded as nullable, so an explicit null and a missing codigo
                // both give a null code, but only the explicit null sets bit 1.
                code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, code);
                presentMask |= 1;
            } else if (index == 1) {
                name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                presentMask |= 2;
            } else if (index != 2) {
                // Indices beyond 2 abort decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                client = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, client);
                presentMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CostCenter(presentMask, code, name, client);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CostCenter costCenter = (CostCenter) value;
        Intrinsics.checkNotNullParameter(costCenter, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Null fields are skipped unless the format asks for defaults to be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || costCenter.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, costCenter.code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || costCenter.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, costCenter.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || costCenter.client != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, costCenter.client);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // A nullable int comes first, then two nullable strings, matching descriptor positions 0
        // to 2.
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
