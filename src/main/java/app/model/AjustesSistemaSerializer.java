/*
 * Converts SystemSettings values to and from kotlinx.serialization formats as fourteen optional
 * elements: thirteen ints at indexes 0 to 12 and a nullable string cc at index 13. serialize skips
 * any int equal to 0 and a null cc unless the format asks for defaults. deserialize reads elements
 * in any order into locals and records each one seen in a bit mask. It then passes the mask and
 * the values to a SystemSettings constructor. The static descriptor carries the serialized names
 * and serves both directions.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AjustesSistemaSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor receives a non-null serializer.
     */
    public static final AjustesSistemaSerializer instance = new AjustesSistemaSerializer();

    private static final SerialDescriptor descriptor;

    /**
     * Writes elements in index order 0 to 13, and only the default tests decide which appear. By
     * default, an all-zero value with a null cc writes an empty structure.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than a SystemSettings fails the cast, and a null fails the check, both
        // before writing starts.
        SystemSettings value = (SystemSettings) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor fSerialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(fSerialDesc);
        // 0 is the default for every int element, so a 0 is left out unless the format asks for
        // defaults. The reader's local for it also starts at 0.
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 0) || value.code != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 0, value.code);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 1) || value.qrcodeCameraFront != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 1, value.qrcodeCameraFront);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 2) || value.mood != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 2, value.mood);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 3) || value.validateDigitalFence != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 3, value.validateDigitalFence);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 4) || value.validateIfpontoTab != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 4, value.validateIfpontoTab);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 5) || value.gpsRequired != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 5, value.gpsRequired);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 6) || value.qrcodeWithPhoto != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 6, value.qrcodeWithPhoto);
        }
        // costCenter goes out as centro_custo at index 7, and cc goes out separately at index 13.
        // They are distinct elements.
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 7) || value.costCenter != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 7, value.costCenter);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 8) || value.recentRecords != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 8, value.recentRecords);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 9) || value.confirmOvertime != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 9, value.confirmOvertime);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 10) || value.liveness != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 10, value.liveness);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 11) || value.online != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 11, value.online);
        }
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 12) || value.autoPhoto != 0) {
            beginStructure.encodeIntElement(fSerialDesc, 12, value.autoPhoto);
        }
        // cc is the one nullable element. Its default is null, which is skipped just as the zero
        // ints are.
        if (beginStructure.shouldEncodeElementDefault(fSerialDesc, 13) || value.cc != null) {
            beginStructure.encodeNullableSerializableElement(fSerialDesc, 13, StringSerializer.INSTANCE, value.cc);
        }
        // Closes the structure after the last element, index 13.
        beginStructure.endStructure(fSerialDesc);
    }

    /**
     * Builds nothing until the loop ends, so a decoding error leaves no SystemSettings behind.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();

        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // bit n set means element n was present in the input
        int presentMask = 0;
        // Each int local starts at 0, so an absent element reaches the constructor as 0 with its
        // mask bit clear. The bit, not the value, shows whether the element was in the input.
        int code = 0;
        int qrcodeCameraFront = 0;
        int mood = 0;
        int validateDigitalFence = 0;
        int validateIfpontoTab = 0;
        int gpsRequired = 0;
        int qrcodeWithPhoto = 0;
        int costCenter = 0;
        int recentRecords = 0;
        int confirmOvertime = 0;
        int liveness = 0;
        int online = 0;
        int autoPhoto = 0;
        boolean decoding = true;
        // cc starts null, matching its default in serialize.
        String cc = null;
        // decodeElementIndex returns the next element index, or -1 at the end. A repeated index overwrites the
        // earlier value. An index above 13 throws UnknownFieldException.
        while (decoding) {
            int index = structure.decodeElementIndex(descriptor);
            // The input decides the order in which cases run, so elements may arrive in any order.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // decodeIntElement reads a plain int, so a value the format cannot read as an
                    // int fails in the decoder.
                    code = structure.decodeIntElement(descriptor, 0);
                    // Each bit is 1 shifted left by the index: index 0 sets 1, index 7 sets 128,
                    // index 13 sets 8192.
                    presentMask |= 1;
                    break;
                case 1:
                    qrcodeCameraFront = structure.decodeIntElement(descriptor, 1);
                    presentMask |= 2;
                    break;
                case 2:
                    mood = structure.decodeIntElement(descriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    validateDigitalFence = structure.decodeIntElement(descriptor, 3);
                    presentMask |= 8;
                    break;
                case 4:
                    validateIfpontoTab = structure.decodeIntElement(descriptor, 4);
                    presentMask |= 16;
                    break;
                case 5:
                    gpsRequired = structure.decodeIntElement(descriptor, 5);
                    presentMask |= 32;
                    break;
                case 6:
                    qrcodeWithPhoto = structure.decodeIntElement(descriptor, 6);
                    presentMask |= 64;
                    break;
                case 7:
                    costCenter = structure.decodeIntElement(descriptor, 7);
                    presentMask |= 128;
                    break;
                case 8:
                    recentRecords = structure.decodeIntElement(descriptor, 8);
                    presentMask |= 256;
                    break;
                case 9:
                    confirmOvertime = structure.decodeIntElement(descriptor, 9);
                    presentMask |= 512;
                    break;
                case 10:
                    liveness = structure.decodeIntElement(descriptor, 10);
                    presentMask |= 1024;
                    break;
                case 11:
                    online = structure.decodeIntElement(descriptor, 11);
                    presentMask |= 2048;
                    break;
                case 12:
                    autoPhoto = structure.decodeIntElement(descriptor, 12);
                    presentMask |= 4096;
                    break;
                case 13:
                    // Unlike the int elements, cc is read through decodeNullableSerializableElement with the previous value passed
                    // in.
                    cc = structure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, cc);
                    presentMask |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 ends decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Follows the loop's -1, so the structure is fully consumed before the result is built.
        structure.endStructure(descriptor);
        // The presence mask presentMask is passed as the first argument with the values. For example, input
        // holding only codigo and cc gives presentMask = 1 | 8192 = 8193.
        return new SystemSettings(presentMask, code, qrcodeCameraFront, mood, validateDigitalFence, validateIfpontoTab, gpsRequired, qrcodeWithPhoto, costCenter, recentRecords, confirmOvertime, liveness, online, autoPhoto, cc);
    }

    /**
     * Only cc's entry is nullable, which matches the null test in serialize and the nullable read
     * in deserialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Thirteen IntSerializer entries for the int elements, then a nullable StringSerializer for cc. The order must
        // match the element indexes.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * Returns the shared static descriptor, which deserialize also fetches through this method.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name and element names differ from the Java names. 14 must equal the number
        // of addElement calls, and every element is optional.
        PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("br.com.meldatra.model.AjustesSistema", instance, 14);
        // Call order sets the index, so codigo is 0 and cc is 13. Reordering these calls would
        // shift every index used in serialize and deserialize.
        serialClassDescImpl.addElement("codigo", true);
        serialClassDescImpl.addElement("qrcode_camera_frontal", true);
        // The mood field is stored under the name humor, at index 2.
        serialClassDescImpl.addElement("humor", true);
        serialClassDescImpl.addElement("validar_cerca_digital", true);
        serialClassDescImpl.addElement("validar_ifponto_tab", true);
        serialClassDescImpl.addElement("gps_obrigatorio", true);
        serialClassDescImpl.addElement("qrcode_com_foto", true);
        serialClassDescImpl.addElement("centro_custo", true);
        serialClassDescImpl.addElement("ultimos_registros", true);
        serialClassDescImpl.addElement("confirmar_marcacao_hr_extra", true);
        serialClassDescImpl.addElement("liveness", true);
        serialClassDescImpl.addElement("online", true);
        serialClassDescImpl.addElement("foto_auto", true);
        serialClassDescImpl.addElement("cc", true);
        // Assigned once all fourteen elements have been added.
        descriptor = serialClassDescImpl;
    }
}
