/*
 * Holds one access record as nullable string and number fields, with value equality, a hash and a
 * text form built over eighteen of its nineteen fields. The static Companion hands out
 * AcessoSerializer.instance, which writes and reads these public fields under snake_case element
 * names. The mask constructor fills a chosen subset and leaves the rest null. dados is the one
 * field left out of equals, hashCode and toString, so records that differ only in dados compare
 * equal and hash alike.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements java.io.Serializable, so Java object streams can also carry it, separately from
 * AcessoSerializer.
 */
public final class Acesso implements Serializable {
    /**
     * serializer() on this object returns the shared AcessoSerializer.instance, so callers reach
     * the serializer without naming that class.
     */
    public static final AcessoCompanion Companion = new AcessoCompanion();

    public String sistema;
    public String nomeSistema;
    public String token;
    public String versao;
    public String url;
    public String fn;
    public String dataHora;
    public String idioma;
    public String deviceSpecs;
    public String humor;
    public Integer fotoL;
    public Double latitude;
    public Double longitude;
    public Integer codCentroCusto;
    public String qrcode;
    public String registroFoto;
    public String motivoExtra;
    public String confirmado;
    /**
     * No constructor here writes this field, so it stays null unless the serializer or a caller
     * assigns it.
     */
    public String dados;

    /**
     * Leaves every field null, fn included. AcessoSerializer.deserialize starts from this and then
     * assigns each field, putting "" in fn when the input lacks it.
     */
    public Acesso() {
    }

    /**
     * A set bit in {@code mask} makes the matching optional argument fall back to null.
     */
    public Acesso(String sistema, String nomeSistema, String url, String fn, String dataHora, String humor, Integer fotoL, Double latitude, Double longitude, Integer codCentroCusto, String qrcode, String registroFoto, int mask) {
        // Bit values follow the element indexes in AcessoSerializer: nomeSistema is index 1 and
        // uses bit 2, dataHora is index 6 and uses bit 64, and so on up to registroFoto at index
        // 15 with bit 32768. For example, mask 66 (2 | 64) nulls nomeSistema and dataHora whatever
        // was passed. sistema, url and fn have no bit and are always taken as given.
        String nomeSistemaValue = (mask & 2) != 0 ? null : nomeSistema;
        String dataHoraValue = (mask & 64) != 0 ? null : dataHora;
        String humorValue = (mask & 512) != 0 ? null : humor;
        Integer fotoLValue = (mask & 1024) != 0 ? null : fotoL;
        Double latitudeValue = (mask & 2048) != 0 ? null : latitude;
        Double longitudeValue = (mask & 4096) != 0 ? null : longitude;
        Integer codCentroCustoValue = (mask & 8192) != 0 ? null : codCentroCusto;
        String qrcodeValue = (mask & 16384) != 0 ? null : qrcode;
        String registroFotoValue = (mask & 32768) != 0 ? null : registroFoto;
        this.sistema = sistema;
        this.nomeSistema = nomeSistemaValue;
        // token, versao, idioma, deviceSpecs, motivoExtra and confirmado have no constructor
        // argument, so they always start null here.
        this.token = null;
        this.versao = null;
        this.url = url;
        this.fn = fn;
        this.dataHora = dataHoraValue;
        this.idioma = null;
        this.deviceSpecs = null;
        this.humor = humorValue;
        this.fotoL = fotoLValue;
        this.latitude = latitudeValue;
        this.longitude = longitudeValue;
        this.codCentroCusto = codCentroCustoValue;
        this.qrcode = qrcodeValue;
        this.registroFoto = registroFotoValue;
        this.motivoExtra = null;
        this.confirmado = null;
    }

    /**
     * Prints the serialized element names rather than the Java names, in element order, and omits
     * dados.
     */
    public final String toString() {
        return "Acesso(sistema=" + this.sistema + ", nome_sistema=" + this.nomeSistema + ", token=" + this.token + ", versao=" + this.versao + ", url=" + this.url + ", fn=" + this.fn + ", data_hora=" + this.dataHora + ", idioma=" + this.idioma + ", device_specs=" + this.deviceSpecs + ", humor=" + this.humor + ", foto_l=" + this.fotoL + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", cod_centro_custo=" + this.codCentroCusto + ", qrcode=" + this.qrcode + ", registro_foto=" + this.registroFoto + ", motivo_extra=" + this.motivoExtra + ", confirmado=" + this.confirmado + ')';
    }

    /**
     * Folds the eighteen fields in declaration order as result = result * 31 + hash, with a null
     * field counting as 0. For example, a record whose fields are all null except fn = "" hashes
     * to 0, because "".hashCode() is 0.
     */
    public final int hashCode() {
        int result = this.sistema == null ? 0 : this.sistema.hashCode();
        result *= 31;
        int fieldHash = this.nomeSistema == null ? 0 : this.nomeSistema.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.token == null ? 0 : this.token.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.versao == null ? 0 : this.versao.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.url == null ? 0 : this.url.hashCode();
        // fn is hashed with no null check, unlike its neighbours, so hashCode needs fn to be
        // non-null. A record made with the no-argument constructor needs fn set first.
        result = (result + fieldHash) * 31 + this.fn.hashCode();
        result *= 31;
        fieldHash = this.dataHora == null ? 0 : this.dataHora.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.idioma == null ? 0 : this.idioma.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.deviceSpecs == null ? 0 : this.deviceSpecs.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.humor == null ? 0 : this.humor.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.fotoL == null ? 0 : this.fotoL.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.latitude == null ? 0 : this.latitude.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.longitude == null ? 0 : this.longitude.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.codCentroCusto == null ? 0 : this.codCentroCusto.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.qrcode == null ? 0 : this.qrcode.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.registroFoto == null ? 0 : this.registroFoto.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.motivoExtra == null ? 0 : this.motivoExtra.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.confirmado == null ? 0 : this.confirmado.hashCode();
        return result + fieldHash;
    }

    /**
     * The same reference returns true at once, and any non-Acesso, null included, returns false.
     * Otherwise the same eighteen fields are compared in order with null-safe equality, and the
     * first mismatch returns false.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Acesso) {
                Acesso that = (Acesso)other;
                if (!Intrinsics.areEqual(this.sistema, that.sistema)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nomeSistema, that.nomeSistema)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.token, that.token)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.versao, that.versao)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.url, that.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fn, that.fn)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dataHora, that.dataHora)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.idioma, that.idioma)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deviceSpecs, that.deviceSpecs)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.humor, that.humor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fotoL, that.fotoL)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.codCentroCusto, that.codCentroCusto)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.qrcode, that.qrcode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.registroFoto, that.registroFoto)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.motivoExtra, that.motivoExtra)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.confirmado, that.confirmado)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
