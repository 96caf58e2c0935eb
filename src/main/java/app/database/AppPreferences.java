/*
 * Wraps one shared SharedPreferences store that holds language, language mode, system, URL and
 * record type settings, and adds Base64 and AES helpers. The static generalSharedPrefs field must
 * be assigned before any getter or setter runs, because every access path throws an
 * uninitialized-property exception while it is null. Getters map a stored code back to an enum
 * constant by scanning its entries and return null when nothing matches. Setters store the enum's
 * codigo and use apply(), which updates memory at once and writes to disk in the background.
 */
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
     * Set once at startup; getPrefs, the setters and ResponseCallback all read this same instance.
     */
    public static SharedPreferences generalSharedPrefs;

    // Base64-encodes the bytes without line wrapping and returns them as text
    public static String encodeBase64ToString(byte[] bytes) {
        String result;
        // A null array gives an empty string rather than null, and an empty array skips encoding
        // and also gives an empty string.
        if (bytes == null) {
            result = "";
        } else {
            if (bytes.length != 0) {
                bytes = Base64.encode(bytes, Base64.NO_WRAP);
            }
            result = new String(bytes, Charsets.UTF_8);
        }
        return result;
    }

    public static SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = generalSharedPrefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
        // Never reached, because the call above always throws.
        throw null;
    }

    public static Idioma getLanguage() {
        // With no saved "idioma", codigo is null, equals(null) fails for every entry, and the
        // method returns null; callers must handle that.
        String codigo = getPrefs().getString("idioma", null);
        EnumEntries entries = Idioma.getEntries();
        Object found = null;
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((Idioma) next).codigo.equals(codigo)) {
                found = next;
                break;
            }
        }
        return (Idioma) found;
    }

    public static ModoIdioma getLanguageMode() {
        // A missing key reads as 1; a stored number that matches no ModoIdioma codigo makes the
        // method return null.
        int codigo = getPrefs().getInt("opcaoDefinirIdioma", 1);
        EnumEntries entries = ModoIdioma.getEntries();
        Object found = null;
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((ModoIdioma) next).codigo == codigo) {
                found = next;
                break;
            }
        }
        return (ModoIdioma) found;
    }

    public static Paint getRipplePaint() {
        // Reads the static paint kept by RippleBackground, the same one RippleView draws with; it
        // throws if that paint was never assigned.
        Paint paint = RippleBackground.paint;
        if (paint != null) {
            return paint;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paint");
        throw null;
    }

    /**
     * mode is the Cipher mode. Any failure is printed and null is returned, so callers must check for
     * null.
     */
    public static byte[] crypt(int mode, String key, byte[] input, IvParameterSpec ivSpec) {
        // Left-pads the key with '0' until it has at least 32 characters, so "abc" gains 29 zeros
        // and gives a 32-byte AES-256 key. A longer key, or one whose characters take more than
        // one UTF-8 byte each, yields more than 32 bytes; AES then rejects it in init, and crypt
        // returns null.
        while ((key != null ? key.length() : 0) < 32) {
            key = "0" + key;
        }
        byte[] bytes = key != null ? key.getBytes(Charsets.UTF_8) : null;
        if (key != null) {
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        }
        byte[] output = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            // CBC depends on the IV: the same ivSpec must be given to encrypt and decrypt one
            // message, or decryption fails or returns wrong bytes.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(mode, secretKeySpec, ivSpec);
            // doFinal adds or strips PKCS5 padding, so a wrong key or IV on decrypt usually fails
            // the padding check and lands in the catch.
            output = cipher.doFinal(input);
        } catch (Exception e) {
            System.out.println("Falha ao tentar encriptar dados: " + e);
        }
        return output;
    }

    /**
     * Saving a language also resets the option to 1, the same default getLanguageMode
     * reads.
     */
    public static void setLanguage(Idioma idioma) {
        ModoIdioma modoIdioma = ModoIdioma.AUTOMATICO;
        SharedPreferences.Editor editor = getPrefs().edit();
        // A null idioma throws here, before either value is written.
        editor.putString("idioma", idioma.codigo);
        editor.apply();
        // The two values go through two separate edits, so each apply() commits on its own.
        SharedPreferences.Editor modeEditor = getPrefs().edit();
        modeEditor.putInt("opcaoDefinirIdioma", modoIdioma.codigo);
        modeEditor.apply();
    }

    public static void setSistema(String sistema) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("sistema", sistema);
        editor.apply();
    }

    public static void setTipoRegistro(AppointmentType tipoMarcacao) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // Stores the type's codigo, not the constant name, under "tipo_marcacao".
        editor.putString("tipo_marcacao", tipoMarcacao.codigo);
        editor.apply();
    }

    public static void setUrlSistema(String url) {
        // Throws a NullPointerException that names "url_sistema" when url is null, so nothing is
        // written.
        Intrinsics.checkNotNullParameter(url, "url_sistema");
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("url_sistema", url);
        editor.apply();
    }
}
