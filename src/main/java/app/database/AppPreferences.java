package app.database;

import C2.n_2;

import android.content.SharedPreferences;
import android.graphics.Paint;

import app.model.AppointmentType;
import app.model.Idioma;
import app.model.ModoIdioma;

import br.com.meldatra.model.repository.RippleBackground;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import Q2.Intrinsics;

public abstract class AppPreferences {

    public static final F0.h lock = new F0.h();
    /**
     * Must be assigned before any read or write here; getPrefs and the save methods throw while it
     * is null.
     */
    public static SharedPreferences prefs;

    // Base64-encodes the bytes without line wrapping and returns them as text
    public static String decodeBase64ToString(byte[] bArr) {
        String result;
        if (bArr == null) {
            result = "";
        } else {
            if (bArr.length != 0) {
                G3.a_2 encoder = new G3.a_2(0, G3.a_2.g);
                // Four output characters for every three input bytes, rounded up: 10 bytes give
                // (12 / 3) * 4 = 16.
                long encodedLength = (long) ((bArr.length + 2) / 3) * 4;
                int lineLength = encoder.a;
                // When wrapping is on, each started line adds b separator bytes.
                if (lineLength > 0) {
                    long chunkLength = lineLength;
                    encodedLength += (encodedLength + chunkLength - 1L) / chunkLength * encoder.b;
                }
                // The size is computed as a long so that an oversized input is rejected instead of
                // overflowing int.
                if (encodedLength > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("Input array too big, the output array would be bigger ("
                            + encodedLength + ") than the specified maximum size of 2147483647");
                }
                // Both encoder calls must share this context, because the result is read from it
                // afterwards.
                G3.b_2 context = new G3.b_2(0);
                encoder.b(bArr, bArr.length, context);
                encoder.b(bArr, -1, context);
                int size = context.c - context.d;
                byte[] encoded = new byte[size];
                G3.a_2.d(encoded, size, context);
                bArr = encoded;
            }
            // A null array gives ""; an empty array skips encoding and also gives "".
            result = new String(bArr, X2.a_2.a);
        }
        return result;
    }

    public static SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.k("generalSharedPrefs");
        throw null;
    }

    /**
     * Returns null when nothing is saved or when the stored code matches no Idioma entry.
     */
    public static Idioma findSavedLanguage() {
        String string = getPrefs().getString("idioma", null);
        J2.a_2 entries = Idioma.entries;
        Object obj = null;
        entries.getClass();
        n_2 arrayIterator = new n_2(4, entries);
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
    public static ModoIdioma findSavedLanguageOption() {
        int i = getPrefs().getInt("opcaoDefinirIdioma", 1);
        J2.a_2 entries = ModoIdioma.entries;
        Object obj = null;
        entries.getClass();
        n_2 arrayIterator = new n_2(4, entries);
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
        Intrinsics.k("paint");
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
        byte[] bytes = key != null ? key.getBytes(X2.a_2.a) : null;
        if (key != null) {
            Intrinsics.e(bytes, "getBytes(...)");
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
    public static void saveLanguage(Idioma idioma) {
        ModoIdioma modoIdioma = ModoIdioma.AUTOMATICO;
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("idioma", idioma.codigo);
        editorEdit.apply();
        SharedPreferences.Editor editorEdit2 = getPrefs().edit();
        editorEdit2.putInt("opcaoDefinirIdioma", 1);
        editorEdit2.apply();
    }

    public static void saveSystem(String str) {
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("sistema", str);
        editorEdit.apply();
    }

    public static void saveMarkingType(AppointmentType tipoMarcacao) {
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("tipo_marcacao", tipoMarcacao.codigo);
        editorEdit.apply();
    }

    public static void saveSystemUrl(String str) {
        Intrinsics.f(str, "url_sistema");
        SharedPreferences.Editor editorEdit = getPrefs().edit();
        editorEdit.putString("url_sistema", str);
        editorEdit.apply();
    }
}
