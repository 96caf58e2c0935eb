package app.database;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Base64;

import app.model.AppointmentType;
import app.model.Idioma;
import app.model.ModoIdioma;

import br.com.meldatra.model.repository.RippleBackground;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class AppPreferences {

    /**
     * Must be assigned before any read or write here; getPrefs and the save methods throw while it
     * is null.
     */
    public static SharedPreferences generalSharedPrefs;

    // Base64-encodes the bytes without line wrapping and returns them as text
    public static String decodeBase64ToString(byte[] bArr) {
        String result;
        if (bArr == null) {
            result = "";
        } else {
            if (bArr.length != 0) {
                bArr = Base64.encode(bArr, Base64.NO_WRAP);
            }
            // A null array gives ""; an empty array skips encoding and also gives "".
            result = new String(bArr, Charsets.UTF_8);
        }
        return result;
    }

    public static SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = generalSharedPrefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
        throw null;
    }

    /**
     * Returns null when nothing is saved or when the stored code matches no Idioma entry.
     */
    public static Idioma getLanguage() {
        String string = getPrefs().getString("idioma", null);
        EnumEntries entries = Idioma.getEntries();
        Object obj = null;
        entries.getClass();
        Iterator arrayIterator = entries.iterator();
        while (true) {
            if (!arrayIterator.hasNext()) {
                break;
            }
            Object next = arrayIterator.next();
            if (((Idioma) next).codigo.equals(string)) {
                obj = next;
                break;
            }
        }
        return (Idioma) obj;
    }

    /**
     * Uses 1 when nothing is saved; returns null if no ModoIdioma has the stored code.
     */
    public static ModoIdioma getLanguageMode() {
        int i = getPrefs().getInt("opcaoDefinirIdioma", 1);
        EnumEntries entries = ModoIdioma.getEntries();
        Object obj = null;
        entries.getClass();
        Iterator arrayIterator = entries.iterator();
        while (true) {
            if (!arrayIterator.hasNext()) {
                break;
            }
            Object next = arrayIterator.next();
            if (((ModoIdioma) next).codigo == i) {
                obj = next;
                break;
            }
        }
        return (ModoIdioma) obj;
    }

    public static Paint getRipplePaint() {
        Paint paint = RippleBackground.paint;
        if (paint != null) {
            return paint;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paint");
        throw null;
    }

    /**
     * i is the Cipher mode. Any failure is printed and null is returned, so callers must check for
     * null.
     */
    public static byte[] crypt(int i, String key, byte[] input, IvParameterSpec ivSpec) {
        // Keys shorter than 32 characters are left-padded with '0' (a 28-character key gains
        // four); longer keys are kept whole.
        while ((key != null ? key.length() : 0) < 32) {
            key = "0" + key;
        }
        byte[] bytes = key != null ? key.getBytes(Charsets.UTF_8) : null;
        if (key != null) {
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        }
        byte[] bArrDoFinal = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(i, secretKeySpec, ivSpec);
            bArrDoFinal = cipher.doFinal(input);
        } catch (Exception e) {
            System.out.println((Object) ("Falha ao tentar encriptar dados: " + e));
        }
        return bArrDoFinal;
    }

    /**
     * Saving a language also resets the option to 1, the same default findSavedLanguageOption
     * reads.
     */
    public static void setLanguage(Idioma idioma) {
        ModoIdioma modoIdioma = ModoIdioma.AUTOMATICO;
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("idioma", idioma.codigo);
        editorEdit.apply();
        SharedPreferences.Editor editorEdit2 = getPrefs().edit();
        editorEdit2.putInt("opcaoDefinirIdioma", 1);
        editorEdit2.apply();
    }

    public static void setSistema(String str) {
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("sistema", str);
        editorEdit.apply();
    }

    public static void setTipoRegistro(AppointmentType tipoMarcacao) {
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("tipo_marcacao", tipoMarcacao.codigo);
        editorEdit.apply();
    }

    public static void setUrlSistema(String str) {
        Intrinsics.checkNotNullParameter(str, "url_sistema");
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("url_sistema", str);
        editorEdit.apply();
    }
}
