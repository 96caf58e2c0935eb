package app.model;

import l3.B;
import l3.O_2;
import l3.Z_2;

/**
 * Element indexes 0 to 17 follow the order of names in the static block; a, b and c must all use
 * that same order.
 */
public final class AcessoSerializer implements l3.w_2 {
    public static final AcessoSerializer instance = new AcessoSerializer();

    private static final j3.f_2 descriptor;

    @Override
    public final void a(k3.d_2 encoder, Object obj) {
        Acesso value = (Acesso) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        j3.f_2 fSerialDesc = descriptor;
        k3.b_2 beginStructure = encoder.c(fSerialDesc);
        // An element is written only when x(...) forces defaults out or the field differs from its
        // default, which is null here. Absent elements then come back as null in b.
        if (beginStructure.x(fSerialDesc) || value.sistema != null) {
            beginStructure.n(fSerialDesc, 0, Z_2.a, value.sistema);
        }
        if (beginStructure.x(fSerialDesc) || value.nomeSistema != null) {
            beginStructure.n(fSerialDesc, 1, Z_2.a, value.nomeSistema);
        }
        if (beginStructure.x(fSerialDesc) || value.token != null) {
            beginStructure.n(fSerialDesc, 2, Z_2.a, value.token);
        }
        if (beginStructure.x(fSerialDesc) || value.versao != null) {
            beginStructure.n(fSerialDesc, 3, Z_2.a, value.versao);
        }
        if (beginStructure.x(fSerialDesc) || value.url != null) {
            beginStructure.n(fSerialDesc, 4, Z_2.a, value.url);
        }
        // fn is the only non-nullable element and its default is "", not null. It is skipped when
        // equal to "" and restored to "" by b when absent.
        if (beginStructure.x(fSerialDesc) || !kotlin.jvm.internal.Intrinsics.areEqual(value.fn, "")) {
            beginStructure.f(fSerialDesc, value.fn);
        }
        if (beginStructure.x(fSerialDesc) || value.dataHora != null) {
            beginStructure.n(fSerialDesc, 6, Z_2.a, value.dataHora);
        }
        if (beginStructure.x(fSerialDesc) || value.idioma != null) {
            beginStructure.n(fSerialDesc, 7, Z_2.a, value.idioma);
        }
        if (beginStructure.x(fSerialDesc) || value.deviceSpecs != null) {
            beginStructure.n(fSerialDesc, 8, Z_2.a, value.deviceSpecs);
        }
        if (beginStructure.x(fSerialDesc) || value.humor != null) {
            beginStructure.n(fSerialDesc, 9, Z_2.a, value.humor);
        }
        if (beginStructure.x(fSerialDesc) || value.fotoL != null) {
            // fotoL and codCentroCusto use the B.a serializer, and latitude and longitude use
            // q_2.a. Each serializer must match the field's Integer or Double type and the entry
            // at the same index in c().
            beginStructure.n(fSerialDesc, 10, B.a, value.fotoL);
        }
        if (beginStructure.x(fSerialDesc) || value.latitude != null) {
            beginStructure.n(fSerialDesc, 11, l3.q_2.a, value.latitude);
        }
        if (beginStructure.x(fSerialDesc) || value.longitude != null) {
            beginStructure.n(fSerialDesc, 12, l3.q_2.a, value.longitude);
        }
        if (beginStructure.x(fSerialDesc) || value.codCentroCusto != null) {
            beginStructure.n(fSerialDesc, 13, B.a, value.codCentroCusto);
        }
        if (beginStructure.x(fSerialDesc) || value.qrcode != null) {
            beginStructure.n(fSerialDesc, 14, Z_2.a, value.qrcode);
        }
        if (beginStructure.x(fSerialDesc) || value.registroFoto != null) {
            beginStructure.n(fSerialDesc, 15, Z_2.a, value.registroFoto);
        }
        if (beginStructure.x(fSerialDesc) || value.motivoExtra != null) {
            beginStructure.n(fSerialDesc, 16, Z_2.a, value.motivoExtra);
        }
        if (beginStructure.x(fSerialDesc) || value.confirmado != null) {
            beginStructure.n(fSerialDesc, 17, Z_2.a, value.confirmado);
        }
        // The structure must be closed after the last element is written.
        beginStructure.a(fSerialDesc);
    }

    @Override
    public final Object b(k3.c_2 decoder) {
        j3.f_2 descriptor = this.d();

        k3.a_2 structure = decoder.c(descriptor);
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
        boolean decoding = true;
        // bit n set means element n was present in the input
        int i = 0;
        while (decoding) {
            // H returns the next element index, or -1 at the end. If an index repeats, the later
            // value wins, because B gets the previous value. An index above 17 throws h3.e_2.
            int index = structure.H(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    sistema = (String) structure.B(descriptor, 0, Z_2.a, sistema);
                    i |= 1;
                    break;
                case 1:
                    nomeSistema = (String) structure.B(descriptor, 1, Z_2.a, nomeSistema);
                    i |= 2;
                    break;
                case 2:
                    token = (String) structure.B(descriptor, 2, Z_2.a, token);
                    i |= 4;
                    break;
                case 3:
                    versao = (String) structure.B(descriptor, 3, Z_2.a, versao);
                    i |= 8;
                    break;
                case 4:
                    url = (String) structure.B(descriptor, 4, Z_2.a, url);
                    i |= 16;
                    break;
                case 5:
                    // fn is read with t, a non-null string read, unlike the other elements, which
                    // use B with a nullable serializer.
                    fn = structure.t(descriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    dataHora = (String) structure.B(descriptor, 6, Z_2.a, dataHora);
                    i |= 64;
                    break;
                case 7:
                    idioma = (String) structure.B(descriptor, 7, Z_2.a, idioma);
                    i |= 128;
                    break;
                case 8:
                    deviceSpecs = (String) structure.B(descriptor, 8, Z_2.a, deviceSpecs);
                    i |= 256;
                    break;
                case 9:
                    humor = (String) structure.B(descriptor, 9, Z_2.a, humor);
                    i |= 512;
                    break;
                case 10:
                    fotoL = (Integer) structure.B(descriptor, 10, B.a, fotoL);
                    i |= 1024;
                    break;
                case 11:
                    latitude = (Double) structure.B(descriptor, 11, l3.q_2.a, latitude);
                    i |= 2048;
                    break;
                case 12:
                    longitude = (Double) structure.B(descriptor, 12, l3.q_2.a, longitude);
                    i |= 4096;
                    break;
                case 13:
                    codCentroCusto = (Integer) structure.B(descriptor, 13, B.a, codCentroCusto);
                    i |= 8192;
                    break;
                case 14:
                    qrcode = (String) structure.B(descriptor, 14, Z_2.a, qrcode);
                    i |= 16384;
                    break;
                case 15:
                    registroFoto = (String) structure.B(descriptor, 15, Z_2.a, registroFoto);
                    i |= 32768;
                    break;
                case 16:
                    motivoExtra = (String) structure.B(descriptor, 16, Z_2.a, motivoExtra);
                    i |= 65536;
                    break;
                case 17:
                    confirmado = (String) structure.B(descriptor, 17, Z_2.a, confirmado);
                    i |= 131072;
                    break;
                default:
                    throw new h3.e_2(index);
            }

        }
        structure.a(descriptor);

        Acesso acesso = new Acesso();
        if ((i & 1) == 0) {
            acesso.sistema = null;

        }
        else {
            acesso.sistema = sistema;
        }

        if ((i & 2) == 0) {
            acesso.nomeSistema = null;
        } else {
            acesso.nomeSistema = nomeSistema;
        }

        if ((i & 4) == 0) {
            acesso.token = null;
        } else {
            acesso.token = token;
        }

        if ((i & 8) == 0) {
            acesso.versao = null;
        } else {
            acesso.versao = versao;
        }

        if ((i & 16) == 0) {
            acesso.url = null;
        } else {
            acesso.url = url;
        }

        acesso.fn = (i & 32) == 0 ? "" : fn;
        if ((i & 64) == 0) {
            acesso.dataHora = null;
        } else {
            acesso.dataHora = dataHora;
        }

        if ((i & 128) == 0) {
            acesso.idioma = null;
        } else {
            acesso.idioma = idioma;
        }

        if ((i & 256) == 0) {
            acesso.deviceSpecs = null;
        } else {
            acesso.deviceSpecs = deviceSpecs;
        }

        if ((i & 512) == 0) {
            acesso.humor = null;
        } else {
            acesso.humor = humor;
        }

        if ((i & 1024) == 0) {
            acesso.fotoL = null;
        } else {
            acesso.fotoL = fotoL;
        }

        if ((i & 2048) == 0) {
            acesso.latitude = null;
        } else {
            acesso.latitude = latitude;
        }

        if ((i & 4096) == 0) {
            acesso.longitude = null;
        } else {
            acesso.longitude = longitude;
        }

        if ((i & 8192) == 0) {
            acesso.codCentroCusto = null;
        } else {
            acesso.codCentroCusto = codCentroCusto;
        }

        if ((i & 16384) == 0) {
            acesso.qrcode = null;
        } else {
            acesso.qrcode = qrcode;
        }

        if ((i & 32768) == 0) {
            acesso.registroFoto = null;
        } else {
            acesso.registroFoto = registroFoto;
        }
        if ((i & 65536) == 0) {
            acesso.motivoExtra = null;
        } else {
            acesso.motivoExtra = motivoExtra;
        }

        if ((i & 131072) == 0) {
            acesso.confirmado = null;
        } else {
            acesso.confirmado = confirmado;
        }

        return acesso;
    }

    @Override
    public final h3.a_2[] c() {
        // All element serializers are wrapped by E to allow null, except index 5, which is the
        // bare z for fn.
        Z_2 z = Z_2.a;
        h3.a_2 stringNullable = y2.b_2.E(z);
        h3.a_2 stringNullable2 = y2.b_2.E(z);
        h3.a_2 stringNullable3 = y2.b_2.E(z);
        h3.a_2 stringNullable4 = y2.b_2.E(z);
        h3.a_2 stringNullable5 = y2.b_2.E(z);
        h3.a_2 stringNullable8 = y2.b_2.E(z);
        h3.a_2 stringNullable9 = y2.b_2.E(z);
        h3.a_2 stringNullable10 = y2.b_2.E(z);
        h3.a_2 stringNullable11 = y2.b_2.E(z);
        return new h3.a_2[]{stringNullable, stringNullable2, stringNullable3, stringNullable4, stringNullable5, z, stringNullable8, stringNullable9, stringNullable10, stringNullable11, y2.b_2.E(B.a), y2.b_2.E(l3.q_2.a), y2.b_2.E(l3.q_2.a), y2.b_2.E(B.a), y2.b_2.E(z), y2.b_2.E(z), y2.b_2.E(z), y2.b_2.E(z)};
    }

    @Override
    public final j3.f_2 d() {
        return descriptor;
    }

    static {
        // 18 must equal the number of m calls. The true flag marks every element optional, which
        // agrees with the default skipping in a and the presence mask in b. The names given to m
        // are the serialized names, so changing one breaks existing data.
        O_2 serialClassDescImpl = new O_2("br.com.meldatra.model.Acesso", instance, 18);
        serialClassDescImpl.m("sistema", true);
        serialClassDescImpl.m("nome_sistema", true);
        serialClassDescImpl.m("token", true);
        serialClassDescImpl.m("versao", true);
        serialClassDescImpl.m("url", true);
        serialClassDescImpl.m("fn", true);
        serialClassDescImpl.m("data_hora", true);
        serialClassDescImpl.m("idioma", true);
        serialClassDescImpl.m("device_specs", true);
        serialClassDescImpl.m("humor", true);
        serialClassDescImpl.m("foto_l", true);
        serialClassDescImpl.m("latitude", true);
        serialClassDescImpl.m("longitude", true);
        serialClassDescImpl.m("cod_centro_custo", true);
        serialClassDescImpl.m("qrcode", true);
        serialClassDescImpl.m("registro_foto", true);
        serialClassDescImpl.m("motivo_extra", true);
        serialClassDescImpl.m("confirmado", true);
        descriptor = serialClassDescImpl;
    }
}
