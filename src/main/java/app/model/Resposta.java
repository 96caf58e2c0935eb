/*
 * Holds one response record of 26 values (two booleans, ten nullable strings, one nullable list
 * and thirteen ints), compared, hashed and printed by value across all 26. RespostaSerializer
 * builds instances through the mask constructor, where bit i of the first argument says whether
 * element i was read, and any unread element falls back to false, null or 0. The no-arg
 * constructor gives a default instance whose one non-default value is a fixed info message.
 * Companion and childSerializers link the class to kotlinx.serialization, and the serializer reads
 * childSerializers[12] to encode and decode cc.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.io.Serializable;
import java.util.List;

/**
 * Implements java.io.Serializable as well. Java serialization works apart from the kotlinx
 * serializer and does not use the element mask.
 */
public final class Resposta implements Serializable {
    /**
     * Shared access point whose serializer() returns RespostaSerializer.INSTANCE, so callers can
     * reach the serializer through the model class.
     */
    public static final RespostaSerializerCompanion Companion = new RespostaSerializerCompanion();
    /**
     * Per-element serializer table, indexed like the descriptor elements. Only index 12 (cc) is
     * filled, and RespostaSerializer reads only that slot, so every other entry stays null.
     */
    public static final KSerializer[] childSerializers;
    /**
     * success, info, fn and sistema are the only non-final fields. Changing any of them after an
     * instance is stored in a hash-based collection changes its hashCode, and the instance can
     * then no longer be found there.
     */
    public boolean success;
    public final boolean confirmar;
    public String info;
    public String fn;
    public String sistema;
    public final String url;
    public final String nome;
    public final String depto;
    public final String cod_evento;
    public final String qrcode;
    public final String confirma_titulo;
    public final String confirma_msg;
    /**
     * Raw List. Its elements are written and read by CostCenterSerializer through the
     * ArrayListSerializer at childSerializers[12], and null means the element was absent.
     */
    public final List cc;
    /**
     * For the int fields 0 doubles as "absent": the mask constructor stores 0 for a missing
     * element, and serialize omits a 0 unless the format encodes defaults.
     */
    public final int codigo;
    public final int qrcode_camera_frontal;
    public final int humor;
    public final int validar_cerca_digital;
    public final int validar_ifponto_tab;
    public final int gps_obrigatorio;
    public final int qrcode_com_foto;
    public final int centro_custo;
    public final int ultimos_registros;
    public final int confirmar_marcacao_hr_extra;
    public final int liveness;
    public final int online;
    public final int foto_auto;

    static {
        // The size 26 matches the descriptor's element count, so indices line up with those in
        // RespostaSerializer.
        KSerializer[] serializers = new KSerializer[26];
        // Slot 12 is cc's element index. The list serializer is wrapped as nullable only where it
        // is used, in RespostaSerializer.
        serializers[12] = new ArrayListSerializer(CostCenterSerializer.INSTANCE);
        childSerializers = serializers;
    }

    /**
     * Mask constructor called by RespostaSerializer.deserialize. Each argument is kept only when
     * bit (1 << index) of seen is set, and otherwise the field gets false, null or 0. Example:
     * seen = 8197 (bits 0, 2 and 13) keeps success, info and codigo, and every other field is
     * defaulted even if a non-default argument was passed.
     */
    public Resposta(int seen, boolean success, boolean confirmar, String info, String fn, String sistema, String url, String nome, String depto, String codEvento, String qrcode, String confirmaTitulo, String confirmaMsg, List cc, int codigo, int qrcodeCameraFrontal, int humor, int validarCercaDigital, int validarIfpontoTab, int gpsObrigatorio, int qrcodeComFoto, int centroCusto, int ultimosRegistros, int confirmarMarcacaoHrExtra, int liveness, int online, int fotoAuto) {
        // Bit 0 stands for element 0. Every later check follows the same pattern with the next
        // power of two.
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seen & 2) == 0) {
            this.confirmar = false;
        } else {
            this.confirmar = confirmar;
        }
        // Here a missing info becomes null, whereas the no-arg constructor sets a message. A
        // decoded Resposta without info therefore differs from new Resposta().
        if ((seen & 4) == 0) {
            this.info = null;
        } else {
            this.info = info;
        }
        if ((seen & 8) == 0) {
            this.fn = null;
        } else {
            this.fn = fn;
        }
        if ((seen & 16) == 0) {
            this.sistema = null;
        } else {
            this.sistema = sistema;
        }
        if ((seen & 32) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 64) == 0) {
            this.nome = null;
        } else {
            this.nome = nome;
        }
        if ((seen & 128) == 0) {
            this.depto = null;
        } else {
            this.depto = depto;
        }
        if ((seen & 256) == 0) {
            this.cod_evento = null;
        } else {
            this.cod_evento = codEvento;
        }
        if ((seen & 512) == 0) {
            this.qrcode = null;
        } else {
            this.qrcode = qrcode;
        }
        if ((seen & 1024) == 0) {
            this.confirma_titulo = null;
        } else {
            this.confirma_titulo = confirmaTitulo;
        }
        if ((seen & 2048) == 0) {
            this.confirma_msg = null;
        } else {
            this.confirma_msg = confirmaMsg;
        }
        // Bit 12 (4096) guards cc. A list passed with this bit clear is dropped.
        if ((seen & 4096) == 0) {
            this.cc = null;
        } else {
            this.cc = cc;
        }
        if ((seen & 8192) == 0) {
            this.codigo = 0;
        } else {
            this.codigo = codigo;
        }
        if ((seen & 16384) == 0) {
            this.qrcode_camera_frontal = 0;
        } else {
            this.qrcode_camera_frontal = qrcodeCameraFrontal;
        }
        if ((seen & 32768) == 0) {
            this.humor = 0;
        } else {
            this.humor = humor;
        }
        // The constant comes first from here on, but the test is the same: bit 16 for
        // validar_cerca_digital.
        if ((65536 & seen) == 0) {
            this.validar_cerca_digital = 0;
        } else {
            this.validar_cerca_digital = validarCercaDigital;
        }
        if ((131072 & seen) == 0) {
            this.validar_ifponto_tab = 0;
        } else {
            this.validar_ifponto_tab = validarIfpontoTab;
        }
        if ((262144 & seen) == 0) {
            this.gps_obrigatorio = 0;
        } else {
            this.gps_obrigatorio = gpsObrigatorio;
        }
        if ((524288 & seen) == 0) {
            this.qrcode_com_foto = 0;
        } else {
            this.qrcode_com_foto = qrcodeComFoto;
        }
        if ((1048576 & seen) == 0) {
            this.centro_custo = 0;
        } else {
            this.centro_custo = centroCusto;
        }
        if ((2097152 & seen) == 0) {
            this.ultimos_registros = 0;
        } else {
            this.ultimos_registros = ultimosRegistros;
        }
        if ((4194304 & seen) == 0) {
            this.confirmar_marcacao_hr_extra = 0;
        } else {
            this.confirmar_marcacao_hr_extra = confirmarMarcacaoHrExtra;
        }
        if ((8388608 & seen) == 0) {
            this.liveness = 0;
        } else {
            this.liveness = liveness;
        }
        if ((16777216 & seen) == 0) {
            this.online = 0;
        } else {
            this.online = online;
        }
        // 33554432 is 1 << 25, the highest bit used. Bits 26 and up of seen are ignored.
        if ((seen & 33554432) == 0) {
            this.foto_auto = 0;
        } else {
            this.foto_auto = fotoAuto;
        }
    }

    /**
     * Compares all 26 fields in declaration order and returns false at the first difference. Since
     * the class is final, the instanceof test cannot let a subclass make equality asymmetric.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resposta)) {
            return false;
        }
        Resposta resposta = (Resposta) other;
        // Primitive fields are compared with !=, so for the ints 0 matches 0 whether the element
        // was read or defaulted.
        if (this.success != resposta.success) {
            return false;
        }
        if (this.confirmar != resposta.confirmar) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals: two nulls are equal, and a null never equals
        // a non-null string.
        if (!Intrinsics.areEqual(this.info, resposta.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fn, resposta.fn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sistema, resposta.sistema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, resposta.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nome, resposta.nome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depto, resposta.depto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cod_evento, resposta.cod_evento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrcode, resposta.qrcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirma_titulo, resposta.confirma_titulo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirma_msg, resposta.confirma_msg)) {
            return false;
        }
        // Relies on List.equals, which compares elements in order, so the element type's equals
        // decides the result.
        if (!Intrinsics.areEqual(this.cc, resposta.cc)) {
            return false;
        }
        if (this.codigo != resposta.codigo) {
            return false;
        }
        if (this.qrcode_camera_frontal != resposta.qrcode_camera_frontal) {
            return false;
        }
        if (this.humor != resposta.humor) {
            return false;
        }
        if (this.validar_cerca_digital != resposta.validar_cerca_digital) {
            return false;
        }
        if (this.validar_ifponto_tab != resposta.validar_ifponto_tab) {
            return false;
        }
        if (this.gps_obrigatorio != resposta.gps_obrigatorio) {
            return false;
        }
        if (this.qrcode_com_foto != resposta.qrcode_com_foto) {
            return false;
        }
        if (this.centro_custo != resposta.centro_custo) {
            return false;
        }
        if (this.ultimos_registros != resposta.ultimos_registros) {
            return false;
        }
        if (this.confirmar_marcacao_hr_extra != resposta.confirmar_marcacao_hr_extra) {
            return false;
        }
        if (this.liveness != resposta.liveness) {
            return false;
        }
        if (this.online != resposta.online) {
            return false;
        }
        // Reached only when the 25 earlier fields all match.
        return this.foto_auto == resposta.foto_auto;
    }

    /**
     * Uses the standard 31-multiplier fold over the same fields equals uses, so equal objects give
     * equal hashes. Arithmetic wraps on overflow, and a null string or list adds 0.
     */
    @Override
    public final int hashCode() {
        // Example: success = true and confirmar = false give 1231 * 31 + 1237 = 39398 as the
        // starting value.
        int result = (Boolean.hashCode(this.success) * 31) + Boolean.hashCode(this.confirmar);
        String info = this.info;
        // Stays 0 when cc is null, matching how the null strings are folded in.
        int ccHash = 0;
        int hashInfo = (result * 31) + (info == null ? 0 : info.hashCode());
        String fn = this.fn;
        int hashFn = (hashInfo * 31) + (fn == null ? 0 : fn.hashCode());
        String sistema = this.sistema;
        int hashSistema = (hashFn * 31) + (sistema == null ? 0 : sistema.hashCode());
        String url = this.url;
        int hashUrl = (hashSistema * 31) + (url == null ? 0 : url.hashCode());
        String nome = this.nome;
        int hashNome = (hashUrl * 31) + (nome == null ? 0 : nome.hashCode());
        String depto = this.depto;
        int hashDepto = (hashNome * 31) + (depto == null ? 0 : depto.hashCode());
        String codEvento = this.cod_evento;
        int hashCodEvento = (hashDepto * 31) + (codEvento == null ? 0 : codEvento.hashCode());
        String qrcode = this.qrcode;
        int hashQrcode = (hashCodEvento * 31) + (qrcode == null ? 0 : qrcode.hashCode());
        String confirmaTitulo = this.confirma_titulo;
        int hashConfirmaTitulo = (hashQrcode * 31) + (confirmaTitulo == null ? 0 : confirmaTitulo.hashCode());
        String confirmaMsg = this.confirma_msg;
        int hashConfirmaMsg = (hashConfirmaTitulo * 31) + (confirmaMsg == null ? 0 : confirmaMsg.hashCode());
        List cc = this.cc;
        if (cc != null) {
            ccHash = cc.hashCode();
        }
        // The int fields from codigo to online are folded in through Integer.hashCode, and foto_auto is
        // added last. Changing this order changes hash values.
        return Integer.hashCode(this.foto_auto) + (((((((((((((hashConfirmaMsg * 31 + ccHash) * 31 + Integer.hashCode(this.codigo)) * 31 + Integer.hashCode(this.qrcode_camera_frontal)) * 31 + Integer.hashCode(this.humor)) * 31 + Integer.hashCode(this.validar_cerca_digital)) * 31 + Integer.hashCode(this.validar_ifponto_tab)) * 31 + Integer.hashCode(this.gps_obrigatorio)) * 31 + Integer.hashCode(this.qrcode_com_foto)) * 31 + Integer.hashCode(this.centro_custo)) * 31 + Integer.hashCode(this.ultimos_registros)) * 31 + Integer.hashCode(this.confirmar_marcacao_hr_extra)) * 31 + Integer.hashCode(this.liveness)) * 31 + Integer.hashCode(this.online)) * 31;
    }

    /**
     * Prints every field as name=value in declaration order inside "Resposta(...)". Null strings
     * and lists print as "null", and cc prints through the list's own toString.
     */
    @Override
    public final String toString() {
        boolean success = this.success;
        boolean confirmar = this.confirmar;
        String info = this.info;
        String fn = this.fn;
        String sistema = this.sistema;
        String url = this.url;
        String nome = this.nome;
        String depto = this.depto;
        String codEvento = this.cod_evento;
        String qrcode = this.qrcode;
        String confirmaTitulo = this.confirma_titulo;
        String confirmaMsg = this.confirma_msg;
        List cc = this.cc;
        int codigo = this.codigo;
        int qrcodeCameraFrontal = this.qrcode_camera_frontal;
        int humor = this.humor;
        int validarCercaDigital = this.validar_cerca_digital;
        int validarIfpontoTab = this.validar_ifponto_tab;
        int gpsObrigatorio = this.gps_obrigatorio;
        int qrcodeComFoto = this.qrcode_com_foto;
        int centroCusto = this.centro_custo;
        int ultimosRegistros = this.ultimos_registros;
        int confirmarMarcacaoHrExtra = this.confirmar_marcacao_hr_extra;
        int liveness = this.liveness;
        int online = this.online;
        // onlineValue is a plain copy of online, and the string uses it for the online entry.
        int onlineValue = online;
        // The cod_evento, confirma_titulo and confirma_msg labels use the field names, not the
        // camelCase local names.
        return "Resposta(success=" + success + ", confirmar=" + confirmar + ", info=" + info + ", fn=" + fn + ", sistema=" + sistema + ", url=" + url + ", nome=" + nome + ", depto=" + depto + ", cod_evento=" + codEvento + ", qrcode=" + qrcode + ", confirma_titulo=" + confirmaTitulo + ", confirma_msg=" + confirmaMsg + ", cc=" + cc + ", codigo=" + codigo + ", qrcode_camera_frontal=" + qrcodeCameraFrontal + ", humor=" + humor + ", validar_cerca_digital=" + validarCercaDigital + ", validar_ifponto_tab=" + validarIfpontoTab + ", gps_obrigatorio=" + gpsObrigatorio + ", qrcode_com_foto=" + qrcodeComFoto + ", centro_custo=" + centroCusto + ", ultimos_registros=" + ultimosRegistros + ", confirmar_marcacao_hr_extra=" + confirmarMarcacaoHrExtra + ", liveness=" + liveness + ", online=" + onlineValue + ", foto_auto=" + this.foto_auto + ")";
    }

    /**
     * Sets every field by hand, so nothing depends on the mask logic. The result equals a
     * mask-built instance only when that one has the same info message.
     */
    public Resposta() {
        success = false;
        confirmar = false;
        // The one non-default value here, and it is non-null, so serialize writes it even when the
        // format skips defaults.
        info = "Falha de comunicação com o sistema, favor verificar a conexão.";
        fn = null;
        sistema = null;
        url = null;
        nome = null;
        depto = null;
        cod_evento = null;
        qrcode = null;
        confirma_titulo = null;
        confirma_msg = null;
        cc = null;
        codigo = 0;
        qrcode_camera_frontal = 0;
        humor = 0;
        validar_cerca_digital = 0;
        validar_ifponto_tab = 0;
        gps_obrigatorio = 0;
        qrcode_com_foto = 0;
        centro_custo = 0;
        ultimos_registros = 0;
        confirmar_marcacao_hr_extra = 0;
        liveness = 0;
        online = 0;
        foto_auto = 0;
    }
}
