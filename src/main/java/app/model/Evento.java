/*
 * Holds one event record of 21 fields: dates, cloud codes, coordinates, read flag, names, photo,
 * QR code and sync counters. Most fields are nullable references that default to null, while lido,
 * pendente and sincronizado default to 0. EventoSerializer.deserialize builds instances through
 * the mask constructor, passing one bit for each element it read. Other callers use the defaults
 * constructor, which leaves the last five fields at their defaults. equals, hashCode and toString
 * all cover the same 21 fields in declaration order, and Companion hands out the serializer.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class can be written both by java.io serialization and by the kotlinx serializer reached
 * through Companion, so both formats depend on this field set.
 */
public final class Evento implements Serializable {

    /**
     * serializer() on this object always returns EventoSerializer.INSTANCE, so every caller shares
     * one serializer and its descriptor.
     */
    public static final EventoCompanion Companion = new EventoCompanion();

    /**
     * Only the mask constructor can set codigo; the defaults constructor takes no codigo argument
     * and always leaves it null.
     */
    public final Integer codigo;
    public final String dtcadastro;
    public final String dtupdate;
    public final String dtevento;

    /**
     * This field, along with latitude, longitude, lido, nome, depto and retorno_nuvem, is not
     * final and can be reassigned after construction; equals and hashCode read all of them, so a
     * change alters both results.
     */
    public Integer cod_evento_nuvem;

    public final Integer fotolength;
    public Double latitude;

    public Double longitude;

    /**
     * lido is a primitive int, so it can never be null and its default is 0; the serializer leaves
     * it out when it is 0, unless the encoder asks for defaults.
     */
    public int lido;

    public String nome;

    public String depto;
    public final String humor;

    public String retorno_nuvem;
    public final String foto;
    public final String qrcode;
    public final Integer cod_centro_custo_nuvem;
    public final Integer cod_pessoa_nuvem;
    public final String app_debug;
    public final String cerca_digital;
    /**
     * pendente and sincronizado default to 0 rather than null in both constructors, but an
     * explicit null read from input is kept as null.
     */
    public final Integer pendente;
    public final Integer sincronizado;

    // bits of mask mark the elements that were read; the others take their defaults
    public Evento(int mask, Integer codigo, String dtcadastro, String dtupdate, String dtevento, Integer cod_evento_nuvem, Integer fotolength, Double latitude, Double longitude, int lido, String nome, String depto, String humor, String retorno_nuvem, String foto, String qrcode, Integer cod_centro_custo_nuvem, Integer cod_pessoa_nuvem, String app_debug, String cerca_digital, Integer pendente, Integer sincronizado) {
        if ((mask & 1) == 0) {
            this.codigo = null;
        } else {
            this.codigo = codigo;
        }
        if ((mask & 2) == 0) {
            this.dtcadastro = null;
        } else {
            this.dtcadastro = dtcadastro;
        }
        if ((mask & 4) == 0) {
            this.dtupdate = null;
        } else {
            this.dtupdate = dtupdate;
        }
        if ((mask & 8) == 0) {
            this.dtevento = null;
        } else {
            this.dtevento = dtevento;
        }
        if ((mask & 16) == 0) {
            this.cod_evento_nuvem = null;
        } else {
            this.cod_evento_nuvem = cod_evento_nuvem;
        }
        if ((mask & 32) == 0) {
            this.fotolength = null;
        } else {
            this.fotolength = fotolength;
        }
        if ((mask & 64) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((mask & 128) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
        if ((mask & 256) == 0) {
            this.lido = 0;
        } else {
            this.lido = lido;
        }
        if ((mask & 512) == 0) {
            this.nome = null;
        } else {
            this.nome = nome;
        }
        if ((mask & 1024) == 0) {
            this.depto = null;
        } else {
            this.depto = depto;
        }
        if ((mask & 2048) == 0) {
            this.humor = null;
        } else {
            this.humor = humor;
        }
        if ((mask & 4096) == 0) {
            this.retorno_nuvem = null;
        } else {
            this.retorno_nuvem = retorno_nuvem;
        }
        if ((mask & 8192) == 0) {
            this.foto = null;
        } else {
            this.foto = foto;
        }
        if ((mask & 16384) == 0) {
            this.qrcode = null;
        } else {
            this.qrcode = qrcode;
        }
        if ((32768 & mask) == 0) {
            this.cod_centro_custo_nuvem = null;
        } else {
            this.cod_centro_custo_nuvem = cod_centro_custo_nuvem;
        }
        if ((65536 & mask) == 0) {
            this.cod_pessoa_nuvem = null;
        } else {
            this.cod_pessoa_nuvem = cod_pessoa_nuvem;
        }
        if ((131072 & mask) == 0) {
            this.app_debug = null;
        } else {
            this.app_debug = app_debug;
        }
        if ((262144 & mask) == 0) {
            this.cerca_digital = null;
        } else {
            this.cerca_digital = cerca_digital;
        }
        // 524288 is 1 << 19 and 1048576 is 1 << 20, which are the element indices of pendente and
        // sincronizado.
        this.pendente = (524288 & mask) == 0 ? Integer.valueOf(0) : pendente;
        this.sincronizado = (mask & 1048576) == 0 ? Integer.valueOf(0) : sincronizado;
    }

    // bits of defaults mark the arguments that take their default value
    public Evento(String dtcadastro, String dtupdate, String dtevento, Integer cod_evento_nuvem, Integer fotolength, Double latitude, Double longitude, int lido, String nome, String depto, String humor, String retorno_nuvem, String foto, String qrcode, Integer cod_centro_custo_nuvem, int defaults) {
        this.codigo = null;
        this.dtcadastro = (defaults & 2) != 0 ? null : dtcadastro;
        this.dtupdate = (defaults & 4) != 0 ? null : dtupdate;
        this.dtevento = (defaults & 8) != 0 ? null : dtevento;
        this.cod_evento_nuvem = (defaults & 0x10) != 0 ? null : cod_evento_nuvem;
        this.fotolength = (defaults & 0x20) != 0 ? null : fotolength;
        this.latitude = (defaults & 0x40) != 0 ? null : latitude;
        this.longitude = (defaults & 0x80) != 0 ? null : longitude;
        this.lido = (defaults & 0x100) != 0 ? 0 : lido;
        this.nome = (defaults & 0x200) != 0 ? null : nome;
        this.depto = (defaults & 0x400) != 0 ? null : depto;
        this.humor = (defaults & 0x800) != 0 ? null : humor;
        this.retorno_nuvem = (defaults & 0x1000) != 0 ? null : retorno_nuvem;
        this.foto = (defaults & 0x2000) != 0 ? null : foto;
        this.qrcode = (defaults & 0x4000) != 0 ? null : qrcode;
        this.cod_centro_custo_nuvem = (defaults & 0x8000) != 0 ? null : cod_centro_custo_nuvem;
        this.cod_pessoa_nuvem = null;
        this.app_debug = null;
        this.cerca_digital = null;
        this.pendente = 0;
        this.sincronizado = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Evento)) {
            return false;
        }
        Evento other = (Evento) obj;
        if (!Intrinsics.areEqual(this.codigo, other.codigo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtcadastro, other.dtcadastro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtupdate, other.dtupdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtevento, other.dtevento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cod_evento_nuvem, other.cod_evento_nuvem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fotolength, other.fotolength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
            return false;
        }
        if (this.lido != other.lido) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nome, other.nome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depto, other.depto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.humor, other.humor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retorno_nuvem, other.retorno_nuvem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foto, other.foto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrcode, other.qrcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cod_centro_custo_nuvem, other.cod_centro_custo_nuvem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cod_pessoa_nuvem, other.cod_pessoa_nuvem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_debug, other.app_debug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cerca_digital, other.cerca_digital)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendente, other.pendente)) {
            return false;
        }
        if (Intrinsics.areEqual(this.sincronizado, other.sincronizado)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (this.codigo == null ? 0 : this.codigo.hashCode()) * 31;
        String dtcadastro = this.dtcadastro;
        result = (result + (dtcadastro == null ? 0 : dtcadastro.hashCode())) * 31;
        String dtupdate = this.dtupdate;
        result = (result + (dtupdate == null ? 0 : dtupdate.hashCode())) * 31;
        String dtevento = this.dtevento;
        result = (result + (dtevento == null ? 0 : dtevento.hashCode())) * 31;
        Integer cod_evento_nuvem = this.cod_evento_nuvem;
        result = (result + (cod_evento_nuvem == null ? 0 : cod_evento_nuvem.hashCode())) * 31;
        Integer fotolength = this.fotolength;
        result = (result + (fotolength == null ? 0 : fotolength.hashCode())) * 31;
        Double latitude = this.latitude;
        result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        // lido is folded in here, between longitude and nome; Integer.hashCode of an int is the
        // value itself.
        result = (((result + (longitude == null ? 0 : longitude.hashCode())) * 31) + Integer.hashCode(this.lido)) * 31;
        String nome = this.nome;
        result = (result + (nome == null ? 0 : nome.hashCode())) * 31;
        String depto = this.depto;
        result = (result + (depto == null ? 0 : depto.hashCode())) * 31;
        String humor = this.humor;
        result = (result + (humor == null ? 0 : humor.hashCode())) * 31;
        String retorno_nuvem = this.retorno_nuvem;
        result = (result + (retorno_nuvem == null ? 0 : retorno_nuvem.hashCode())) * 31;
        String foto = this.foto;
        result = (result + (foto == null ? 0 : foto.hashCode())) * 31;
        String qrcode = this.qrcode;
        result = (result + (qrcode == null ? 0 : qrcode.hashCode())) * 31;
        Integer cod_centro_custo_nuvem = this.cod_centro_custo_nuvem;
        result = (result + (cod_centro_custo_nuvem == null ? 0 : cod_centro_custo_nuvem.hashCode())) * 31;
        Integer cod_pessoa_nuvem = this.cod_pessoa_nuvem;
        result = (result + (cod_pessoa_nuvem == null ? 0 : cod_pessoa_nuvem.hashCode())) * 31;
        String app_debug = this.app_debug;
        result = (result + (app_debug == null ? 0 : app_debug.hashCode())) * 31;
        String cerca_digital = this.cerca_digital;
        result = (result + (cerca_digital == null ? 0 : cerca_digital.hashCode())) * 31;
        Integer pendente = this.pendente;
        result = (result + (pendente == null ? 0 : pendente.hashCode())) * 31;
        Integer sincronizado = this.sincronizado;
        return result + (sincronizado == null ? 0 : sincronizado.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all 21 fields in declaration order and shows nulls as "null"; strings are not
        // quoted, so a value containing ", " cannot be told apart from a field separator.
        return "Evento(codigo=" + this.codigo
                + ", dtcadastro=" + this.dtcadastro
                + ", dtupdate=" + this.dtupdate
                + ", dtevento=" + this.dtevento
                + ", cod_evento_nuvem=" + this.cod_evento_nuvem
                + ", fotolength=" + this.fotolength
                + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude
                + ", lido=" + this.lido
                + ", nome=" + this.nome
                + ", depto=" + this.depto
                + ", humor=" + this.humor
                + ", retorno_nuvem=" + this.retorno_nuvem
                + ", foto=" + this.foto
                + ", qrcode=" + this.qrcode
                + ", cod_centro_custo_nuvem=" + this.cod_centro_custo_nuvem
                + ", cod_pessoa_nuvem=" + this.cod_pessoa_nuvem
                + ", app_debug=" + this.app_debug
                + ", cerca_digital=" + this.cerca_digital
                + ", pendente=" + this.pendente
                + ", sincronizado=" + this.sincronizado
                + ")";
    }
}
