/*
 * Wraps Android TextToSpeech set to Brazilian Portuguese. The engine starts when the object is
 * built and reports back through onInit. Speech works only after onInit sets ready, and text
 * passed to speak before then is logged and dropped.
 */
package app.database;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public final class Speaker implements TextToSpeech.OnInitListener {
    /**
     * Stays false when init fails or the language is missing or unsupported, so speak then never
     * produces sound.
     */
    public boolean ready = false;
    public final TextToSpeech tts;

    public Speaker(Context context) {
        Log.d("TTSHelper", "Inicializando TTS...");
        tts = new TextToSpeech(context, this);
    }

    public void speak(String text) {
        if (!ready) {
            Log.e("TTSHelper", "TTS não inicializado ainda!");
            return;
        }

        Log.d("TTSHelper", "Falando: ".concat(text));
        if (tts != null) {
            // QUEUE_FLUSH cuts off anything still being spoken, so the newest text always wins.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    public void onInit(int status) {
        Log.d("TTSHelper", "onInit chamado com status: " + status);

        if (status == TextToSpeech.SUCCESS) {
            Integer result = tts != null ? tts.setLanguage(new Locale("pt", "BR")) : null;

            // Only missing data or an unsupported language blocks readiness; any other result,
            // including partial country support, sets ready.
            if (result != null && (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED)) {

                Log.e("TTSHelper", "Idioma não suportado");
            } else {
                ready = true;
                Log.d("TTSHelper", "TTS inicializado com sucesso!");
            }
        } else {
            Log.e("TTSHelper", "Falha ao inicializar TTS");
        }
    }
}
