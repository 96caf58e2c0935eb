package app.model;

import l3.B;
import l3.O_2;
import l3.Z_2;

/**
 * Serializer for SystemSettings; element indexes 0 to 13 follow the name order in the static
 * block.
 */
public final class AjustesSistemaSerializer implements l3.w_2 {
    public static final AjustesSistemaSerializer instance = new AjustesSistemaSerializer();

    private static final j3.f_2 descriptor;

    @Override
    public final void a(k3.d_2 encoder, Object obj) {
        SystemSettings value = (SystemSettings) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        j3.f_2 fSerialDesc = descriptor;
        k3.b_2 beginStructure = encoder.c(fSerialDesc);
        // Each int element is skipped when it is 0 unless x(...) forces defaults out. A zero field
        // and an absent element are written the same way.
        if (beginStructure.x(fSerialDesc) || value.code != 0) {
            beginStructure.w(fSerialDesc, 0, value.code);
        }
        if (beginStructure.x(fSerialDesc) || value.qrcodeCameraFront != 0) {
            beginStructure.w(fSerialDesc, 1, value.qrcodeCameraFront);
        }
        if (beginStructure.x(fSerialDesc) || value.mood != 0) {
            beginStructure.w(fSerialDesc, 2, value.mood);
        }
        if (beginStructure.x(fSerialDesc) || value.validateDigitalFence != 0) {
            beginStructure.w(fSerialDesc, 3, value.validateDigitalFence);
        }
        if (beginStructure.x(fSerialDesc) || value.validateIfpontoTab != 0) {
            beginStructure.w(fSerialDesc, 4, value.validateIfpontoTab);
        }
        if (beginStructure.x(fSerialDesc) || value.gpsRequired != 0) {
            beginStructure.w(fSerialDesc, 5, value.gpsRequired);
        }
        if (beginStructure.x(fSerialDesc) || value.qrcodeWithPhoto != 0) {
            beginStructure.w(fSerialDesc, 6, value.qrcodeWithPhoto);
        }
        if (beginStructure.x(fSerialDesc) || value.costCenter != 0) {
            beginStructure.w(fSerialDesc, 7, value.costCenter);
        }
        if (beginStructure.x(fSerialDesc) || value.recentRecords != 0) {
            beginStructure.w(fSerialDesc, 8, value.recentRecords);
        }
        if (beginStructure.x(fSerialDesc) || value.confirmOvertime != 0) {
            beginStructure.w(fSerialDesc, 9, value.confirmOvertime);
        }
        if (beginStructure.x(fSerialDesc) || value.liveness != 0) {
            beginStructure.w(fSerialDesc, 10, value.liveness);
        }
        if (beginStructure.x(fSerialDesc) || value.online != 0) {
            beginStructure.w(fSerialDesc, 11, value.online);
        }
        if (beginStructure.x(fSerialDesc) || value.autoPhoto != 0) {
            beginStructure.w(fSerialDesc, 12, value.autoPhoto);
        }
        // cc is the only nullable element; it is skipped when null rather than when 0.
        if (beginStructure.x(fSerialDesc) || value.cc != null) {
            beginStructure.n(fSerialDesc, 13, Z_2.a, value.cc);
        }
        beginStructure.a(fSerialDesc);
    }

    @Override
    public final Object b(k3.c_2 decoder) {
        j3.f_2 descriptor = this.d();

        k3.a_2 structure = decoder.c(descriptor);
        // bit n set means element n was present in the input
        int i = 0;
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
        String str = null;
        // H returns the next element index, or -1 at the end. A repeated index overwrites the
        // earlier value. An index above 13 throws h3.e_2.
        while (decoding) {
            int index = structure.H(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    code = structure.q(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    qrcodeCameraFront = structure.q(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    mood = structure.q(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    validateDigitalFence = structure.q(descriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    validateIfpontoTab = structure.q(descriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    gpsRequired = structure.q(descriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    qrcodeWithPhoto = structure.q(descriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    costCenter = structure.q(descriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    recentRecords = structure.q(descriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    confirmOvertime = structure.q(descriptor, 9);
                    i |= 512;
                    break;
                case 10:
                    liveness = structure.q(descriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    online = structure.q(descriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    autoPhoto = structure.q(descriptor, 12);
                    i |= 4096;
                    break;
                case 13:
                    // Unlike the int elements, cc is read through B with the previous value passed
                    // in.
                    str = (String) structure.B(descriptor, 13, Z_2.a, str);
                    i |= 8192;
                    break;
                default:
                    throw new h3.e_2(index);
            }
        }
        structure.a(descriptor);
        // The presence mask i is passed as the first argument with the values. For example, input
        // holding only codigo and cc gives i = 1 | 8192 = 8193.
        return new SystemSettings(i, code, qrcodeCameraFront, mood, validateDigitalFence, validateIfpontoTab, gpsRequired, qrcodeWithPhoto, costCenter, recentRecords, confirmOvertime, liveness, online, autoPhoto, str);
    }

    @Override
    public final h3.a_2[] c() {
        // Thirteen B.a entries for the int elements, then a nullable Z_2 for cc. The order must
        // match the element indexes.
        return new h3.a_2[]{B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, y2.b_2.E(Z_2.a)};
    }

    @Override
    public final j3.f_2 d() {
        return descriptor;
    }

    static {
        // The serial name and element names differ from the Java names. 14 must equal the number
        // of m calls, and every element is optional.
        O_2 serialClassDescImpl = new O_2("br.com.meldatra.model.AjustesSistema", instance, 14);
        serialClassDescImpl.m("codigo", true);
        serialClassDescImpl.m("qrcode_camera_frontal", true);
        serialClassDescImpl.m("humor", true);
        serialClassDescImpl.m("validar_cerca_digital", true);
        serialClassDescImpl.m("validar_ifponto_tab", true);
        serialClassDescImpl.m("gps_obrigatorio", true);
        serialClassDescImpl.m("qrcode_com_foto", true);
        serialClassDescImpl.m("centro_custo", true);
        serialClassDescImpl.m("ultimos_registros", true);
        serialClassDescImpl.m("confirmar_marcacao_hr_extra", true);
        serialClassDescImpl.m("liveness", true);
        serialClassDescImpl.m("online", true);
        serialClassDescImpl.m("foto_auto", true);
        serialClassDescImpl.m("cc", true);
        descriptor = serialClassDescImpl;
    }
}
