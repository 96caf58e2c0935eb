package app.model;

import java.util.List;

import l3.B;
import l3.O_2;
import l3.Z_2;

/**
 * Serializer for Resposta. Element indices 0 to 25 come from the order of the m calls below. That
 * order must match the index used in encoding, in decoding, in the array from c() and in
 * Resposta.childSerializers. Reordering only one of these moves values into the wrong fields.
 */
public final class RespostaSerializer implements l3.w_2 {
    public static final RespostaSerializer INSTANCE;
    private static final j3.f_2 descriptor;

    static {
        INSTANCE = new RespostaSerializer();
        // The serial name stays exactly as given here, not this class's package. The count 26 must
        // equal the number of m calls that follow.
        O_2 generated = new O_2("br.com.meldatra.model.Resposta", INSTANCE, 26);
        generated.m("success", true);
        generated.m("confirmar", true);
        generated.m("info", true);
        generated.m("fn", true);
        generated.m("sistema", true);
        generated.m("url", true);
        generated.m("nome", true);
        generated.m("depto", true);
        generated.m("cod_evento", true);
        generated.m("qrcode", true);
        generated.m("confirma_titulo", true);
        generated.m("confirma_msg", true);
        generated.m("cc", true);
        generated.m("codigo", true);
        generated.m("qrcode_camera_frontal", true);
        generated.m("humor", true);
        generated.m("validar_cerca_digital", true);
        generated.m("validar_ifponto_tab", true);
        generated.m("gps_obrigatorio", true);
        generated.m("qrcode_com_foto", true);
        generated.m("centro_custo", true);
        generated.m("ultimos_registros", true);
        generated.m("confirmar_marcacao_hr_extra", true);
        generated.m("liveness", true);
        generated.m("online", true);
        generated.m("foto_auto", true);
        descriptor = generated;
    }

    @Override
    public final void a(k3.d_2 encoder, Object value) {
        Resposta resposta = (Resposta) value;
        Q2.h.f(resposta, "value");
        j3.f_2 desc = descriptor;
        k3.b_2 output = encoder.c(desc);
        RespostaSerializerCompanion companion = Resposta.Companion;
        // Every block below follows this pattern. The index passed must be the field's position in
        // the descriptor.
        if (output.x(desc) || resposta.success) {
            output.q(desc, 0, resposta.success);
        }
        if (output.x(desc) || resposta.confirmar) {
            output.q(desc, 1, resposta.confirmar);
        }
        if (output.x(desc) || resposta.info != null) {
            output.n(desc, 2, Z_2.a, resposta.info);
        }
        if (output.x(desc) || resposta.fn != null) {
            output.n(desc, 3, Z_2.a, resposta.fn);
        }
        if (output.x(desc) || resposta.sistema != null) {
            output.n(desc, 4, Z_2.a, resposta.sistema);
        }
        if (output.x(desc) || resposta.url != null) {
            output.n(desc, 5, Z_2.a, resposta.url);
        }
        if (output.x(desc) || resposta.nome != null) {
            output.n(desc, 6, Z_2.a, resposta.nome);
        }
        if (output.x(desc) || resposta.depto != null) {
            output.n(desc, 7, Z_2.a, resposta.depto);
        }
        if (output.x(desc) || resposta.cod_evento != null) {
            output.n(desc, 8, Z_2.a, resposta.cod_evento);
        }
        if (output.x(desc) || resposta.qrcode != null) {
            output.n(desc, 9, Z_2.a, resposta.qrcode);
        }
        if (output.x(desc) || resposta.confirma_titulo != null) {
            output.n(desc, 10, Z_2.a, resposta.confirma_titulo);
        }
        if (output.x(desc) || resposta.confirma_msg != null) {
            output.n(desc, 11, Z_2.a, resposta.confirma_msg);
        }
        if (output.x(desc) || resposta.cc != null) {
            // Slot 12 is a list, so it uses the element serializer held in
            // Resposta.childSerializers[12], which is built on CostCenterSerializer, instead of
            // the string serializer.
            output.n(desc, 12, Resposta.childSerializers[12], resposta.cc);
        }
        if (output.x(desc) || resposta.codigo != 0) {
            output.w(desc, 13, resposta.codigo);
        }
        if (output.x(desc) || resposta.qrcode_camera_frontal != 0) {
            output.w(desc, 14, resposta.qrcode_camera_frontal);
        }
        if (output.x(desc) || resposta.humor != 0) {
            output.w(desc, 15, resposta.humor);
        }
        if (output.x(desc) || resposta.validar_cerca_digital != 0) {
            output.w(desc, 16, resposta.validar_cerca_digital);
        }
        if (output.x(desc) || resposta.validar_ifponto_tab != 0) {
            output.w(desc, 17, resposta.validar_ifponto_tab);
        }
        if (output.x(desc) || resposta.gps_obrigatorio != 0) {
            output.w(desc, 18, resposta.gps_obrigatorio);
        }
        if (output.x(desc) || resposta.qrcode_com_foto != 0) {
            output.w(desc, 19, resposta.qrcode_com_foto);
        }
        if (output.x(desc) || resposta.centro_custo != 0) {
            output.w(desc, 20, resposta.centro_custo);
        }
        if (output.x(desc) || resposta.ultimos_registros != 0) {
            output.w(desc, 21, resposta.ultimos_registros);
        }
        if (output.x(desc) || resposta.confirmar_marcacao_hr_extra != 0) {
            output.w(desc, 22, resposta.confirmar_marcacao_hr_extra);
        }
        if (output.x(desc) || resposta.liveness != 0) {
            output.w(desc, 23, resposta.liveness);
        }
        if (output.x(desc) || resposta.online != 0) {
            output.w(desc, 24, resposta.online);
        }
        if (output.x(desc) || resposta.foto_auto != 0) {
            output.w(desc, 25, resposta.foto_auto);
        }
        output.a(desc);
    }

    @Override
    public final Object b(k3.c_2 decoder) {
        int flag;
        // One bit per element. All 26 fit in this int, but an int holds at most 32, so adding more
        // elements would need a second mask.
        int seen = 0;
        boolean success = false;
        boolean confirmar = false;
        j3.f_2 desc = descriptor;
        k3.a_2 input = decoder.c(desc);
        h3.a_2[] serializers = Resposta.childSerializers;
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
        // Fields that never arrive keep these local defaults. The constructor also resets them
        // from the bits.
        int running = 1;
        while (running != 0) {
            int index = input.H(desc);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    success = input.e(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    confirmar = input.e(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    info = (String) input.B(desc, 2, Z_2.a, info);
                    seen |= 4;
                    continue;
                case 3:
                    fn = (String) input.B(desc, 3, Z_2.a, fn);
                    seen |= 8;
                    continue;
                case 4:
                    sistema = (String) input.B(desc, 4, Z_2.a, sistema);
                    seen |= 16;
                    continue;
                case 5:
                    url = (String) input.B(desc, 5, Z_2.a, url);
                    seen |= 32;
                    continue;
                case 6:
                    nome = (String) input.B(desc, 6, Z_2.a, nome);
                    seen |= 64;
                    continue;
                case 7:
                    depto = (String) input.B(desc, 7, Z_2.a, depto);
                    seen |= 128;
                    continue;
                case 8:
                    codEvento = (String) input.B(desc, 8, Z_2.a, codEvento);
                    seen |= 256;
                    continue;
                case 9:
                    qrcode = (String) input.B(desc, 9, Z_2.a, qrcode);
                    seen |= 512;
                    continue;
                case 10:
                    confirmaTitulo = (String) input.B(desc, 10, Z_2.a, confirmaTitulo);
                    seen |= 1024;
                    continue;
                case 11:
                    confirmaMsg = (String) input.B(desc, 11, Z_2.a, confirmaMsg);
                    seen |= 2048;
                    continue;
                case 12:
                    cc = (List) input.B(desc, 12, serializers[12], cc);
                    seen |= 4096;
                    continue;
                case 13:
                    codigo = input.q(desc, 13);
                    seen |= 8192;
                    continue;
                case 14:
                    qrcodeCameraFrontal = input.q(desc, 14);
                    seen |= 16384;
                    continue;
                case 15:
                    humor = input.q(desc, 15);
                    // From index 15 on, the bit is set after the switch through flag instead of
                    // inline. The resulting mask is the same.
                    flag = 32768;
                    break;
                case 16:
                    validarCercaDigital = input.q(desc, 16);
                    flag = 65536;
                    break;
                case 17:
                    validarIfpontoTab = input.q(desc, 17);
                    flag = 131072;
                    break;
                case 18:
                    gpsObrigatorio = input.q(desc, 18);
                    flag = 262144;
                    break;
                case 19:
                    qrcodeComFoto = input.q(desc, 19);
                    flag = 524288;
                    break;
                case 20:
                    centroCusto = input.q(desc, 20);
                    flag = 1048576;
                    break;
                case 21:
                    ultimosRegistros = input.q(desc, 21);
                    flag = 2097152;
                    break;
                case 22:
                    confirmarMarcacaoHrExtra = input.q(desc, 22);
                    flag = 4194304;
                    break;
                case 23:
                    liveness = input.q(desc, 23);
                    flag = 8388608;
                    break;
                case 24:
                    online = input.q(desc, 24);
                    flag = 16777216;
                    break;
                case 25:
                    fotoAuto = input.q(desc, 25);
                    flag = 33554432;
                    break;
                default:
                    throw new h3.e_2(index);
            }
            seen |= flag;
        }
        input.a(desc);
        return new Resposta(seen, success, confirmar, info, fn, sistema, url, nome, depto, codEvento, qrcode, confirmaTitulo, confirmaMsg, cc, codigo, qrcodeCameraFrontal, humor, validarCercaDigital, validarIfpontoTab, gpsObrigatorio, qrcodeComFoto, centroCusto, ultimosRegistros, confirmarMarcacaoHrExtra, liveness, online, fotoAuto);
    }

    @Override
    public final h3.a_2[] c() {
        h3.a_2[] serializers = Resposta.childSerializers;
        Z_2 stringSerializer = Z_2.a;
        return new h3.a_2[]{l3.f_2.a, l3.f_2.a, y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(stringSerializer), y2.b_2.E(serializers[12]), B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a, B.a};
    }

    @Override
    public final j3.f_2 d() {
        return descriptor;
    }
}
