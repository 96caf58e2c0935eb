/*
 * Holds thirteen integer settings and one optional string, cc, as a value object compared and
 * hashed over all fourteen fields. The mask constructor fills only the fields whose bit is set and
 * leaves the rest at 0 or null. The second constructor takes twelve values plus a mask whose set
 * bits force the matching value to 0, and it never takes code or cc. Bits run in the order of the
 * first constructor's parameters, from 1 for code to 8192 for cc, and the second constructor uses
 * the same numbering for the fields it accepts.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SystemSettings implements Serializable {
    public static final AjustesSistemaCompanion Companion = new AjustesSistemaCompanion();
    public final String cc;
    public final int code;
    public final int confirmOvertime;
    public final int costCenter;
    public final int gpsRequired;
    public final int autoPhoto;
    public final int liveness;
    public final int online;
    public final int qrcodeCameraFront;
    public final int qrcodeWithPhoto;
    public final int recentRecords;
    public final int mood;
    public final int validateDigitalFence;
    public int validateIfpontoTab;

    // Each bit of presentMask marks a field that was present; the others keep their default.
    public SystemSettings(int presentMask, int code, int qrcodeCameraFront, int mood, int validateDigitalFence, int validateIfpontoTab, int gpsRequired, int qrcodeWithPhoto, int costCenter, int recentRecords, int confirmOvertime, int liveness, int online, int autoPhoto, String cc) {
        // For example, presentMask 8193 (1 + 8192) keeps code and cc and sets the other twelve
        // ints to 0.
        if ((presentMask & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((presentMask & 2) == 0) {
            this.qrcodeCameraFront = 0;
        } else {
            this.qrcodeCameraFront = qrcodeCameraFront;
        }
        if ((presentMask & 4) == 0) {
            this.mood = 0;
        } else {
            this.mood = mood;
        }
        if ((presentMask & 8) == 0) {
            this.validateDigitalFence = 0;
        } else {
            this.validateDigitalFence = validateDigitalFence;
        }
        if ((presentMask & 16) == 0) {
            this.validateIfpontoTab = 0;
        } else {
            this.validateIfpontoTab = validateIfpontoTab;
        }
        if ((presentMask & 32) == 0) {
            this.gpsRequired = 0;
        } else {
            this.gpsRequired = gpsRequired;
        }
        if ((presentMask & 64) == 0) {
            this.qrcodeWithPhoto = 0;
        } else {
            this.qrcodeWithPhoto = qrcodeWithPhoto;
        }
        if ((presentMask & 128) == 0) {
            this.costCenter = 0;
        } else {
            this.costCenter = costCenter;
        }
        if ((presentMask & 256) == 0) {
            this.recentRecords = 0;
        } else {
            this.recentRecords = recentRecords;
        }
        if ((presentMask & 512) == 0) {
            this.confirmOvertime = 0;
        } else {
            this.confirmOvertime = confirmOvertime;
        }
        if ((presentMask & 1024) == 0) {
            this.liveness = 0;
        } else {
            this.liveness = liveness;
        }
        if ((presentMask & 2048) == 0) {
            this.online = 0;
        } else {
            this.online = online;
        }
        if ((presentMask & 4096) == 0) {
            this.autoPhoto = 0;
        } else {
            this.autoPhoto = autoPhoto;
        }
        if ((presentMask & 8192) == 0) {
            this.cc = null;
        } else {
            this.cc = cc;
        }
    }

    // A set bit in defaultsMask replaces the matching argument with 0.
    public SystemSettings(int qrcodeCameraFront, int mood, int validateDigitalFence, int validateCerca, int gpsRequired, int qrcodeWithPhoto, int costCenter, int recentRecords, int confirmOvertime, int liveness, int online, int autoPhoto, int defaultsMask) {
        // code is always 0 and cc always null here, whatever defaultsMask holds. defaultsMask 6 (2
        // + 4) sets qrcodeCameraFront and mood to 0 and keeps the other ten passed values.
        this.code = 0;
        this.qrcodeCameraFront = (defaultsMask & 2) != 0 ? 0 : qrcodeCameraFront;
        this.mood = (defaultsMask & 4) != 0 ? 0 : mood;
        this.validateDigitalFence = (defaultsMask & 8) != 0 ? 0 : validateDigitalFence;
        // The validateCerca argument is stored in validateIfpontoTab, under bit 16.
        this.validateIfpontoTab = (defaultsMask & 16) != 0 ? 0 : validateCerca;
        this.gpsRequired = (defaultsMask & 32) != 0 ? 0 : gpsRequired;
        this.qrcodeWithPhoto = (defaultsMask & 64) != 0 ? 0 : qrcodeWithPhoto;
        this.costCenter = (defaultsMask & 128) != 0 ? 0 : costCenter;
        this.recentRecords = (defaultsMask & 256) != 0 ? 0 : recentRecords;
        this.confirmOvertime = (defaultsMask & 512) != 0 ? 0 : confirmOvertime;
        this.liveness = (defaultsMask & 1024) != 0 ? 0 : liveness;
        this.online = (defaultsMask & 2048) != 0 ? 0 : online;
        this.autoPhoto = (defaultsMask & 4096) != 0 ? 0 : autoPhoto;
        this.cc = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemSettings)) {
            return false;
        }
        SystemSettings systemSettings = (SystemSettings) other;
        // The thirteen ints are compared first by value, and cc is checked only when all of them
        // match, with two nulls counting as equal.
        if (this.code != systemSettings.code || this.qrcodeCameraFront != systemSettings.qrcodeCameraFront || this.mood != systemSettings.mood || this.validateDigitalFence != systemSettings.validateDigitalFence || this.validateIfpontoTab != systemSettings.validateIfpontoTab || this.gpsRequired != systemSettings.gpsRequired || this.qrcodeWithPhoto != systemSettings.qrcodeWithPhoto || this.costCenter != systemSettings.costCenter || this.recentRecords != systemSettings.recentRecords || this.confirmOvertime != systemSettings.confirmOvertime || this.liveness != systemSettings.liveness || this.online != systemSettings.online || this.autoPhoto != systemSettings.autoPhoto) {
            return false;
        }
        return Intrinsics.areEqual(this.cc, systemSettings.cc);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field and multiplies by 31, in the field order that equals uses,
        // and int overflow wraps. With only online at 1: 31 after the online step, then *31 at the
        // autoPhoto step gives 961, and a null cc adds 0.
        int result = Integer.hashCode(this.code) * 31;
        result = (result + Integer.hashCode(this.qrcodeCameraFront)) * 31;
        result = (result + Integer.hashCode(this.mood)) * 31;
        result = (result + Integer.hashCode(this.validateDigitalFence)) * 31;
        result = (result + Integer.hashCode(this.validateIfpontoTab)) * 31;
        result = (result + Integer.hashCode(this.gpsRequired)) * 31;
        result = (result + Integer.hashCode(this.qrcodeWithPhoto)) * 31;
        result = (result + Integer.hashCode(this.costCenter)) * 31;
        result = (result + Integer.hashCode(this.recentRecords)) * 31;
        result = (result + Integer.hashCode(this.confirmOvertime)) * 31;
        result = (result + Integer.hashCode(this.liveness)) * 31;
        result = (result + Integer.hashCode(this.online)) * 31;
        result = (result + Integer.hashCode(this.autoPhoto)) * 31;
        String cc = this.cc;
        return result + (cc == null ? 0 : cc.hashCode());
    }

    @Override
    public final String toString() {
        // Labels are not the Java field names: for instance, mood prints as humor and autoPhoto as
        // foto_auto, and the class name shown is AjustesSistema.
        return "AjustesSistema(codigo=" + this.code + ", qrcode_camera_frontal=" + this.qrcodeCameraFront + ", humor=" + this.mood
                + ", validar_cerca_digital=" + this.validateDigitalFence + ", validar_ifponto_tab=" + this.validateIfpontoTab + ", gps_obrigatorio=" + this.gpsRequired
                + ", qrcode_com_foto=" + this.qrcodeWithPhoto + ", centro_custo=" + this.costCenter + ", ultimos_registros=" + this.recentRecords
                + ", confirmar_marcacao_hr_extra=" + this.confirmOvertime + ", liveness=" + this.liveness + ", online=" + this.online + ", foto_auto=" + this.autoPhoto
                + ", cc=" + this.cc + ")";
    }
}
