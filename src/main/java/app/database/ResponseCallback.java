package app.database;

import C2.w_2;

import P2.l_2;

import Q2.Intrinsics;

import android.content.SharedPreferences;

import app.model.Resposta;

/**
 * Every variant requires a non-null response and forwards it to callback. Variants 0, 2 and 3
 * first change the response or store it.
 */
public final class ResponseCallback implements l_2 {
    public final l_2 callback;
    public final int variant;

    public ResponseCallback(l_2 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                Resposta it = (Resposta) obj;
                Intrinsics.f(it, "resposta");
                // String.valueOf turns a null sistema into the text "null", which is not empty, so
                // the fallback below only catches "".
                String strValueOf = String.valueOf(it.sistema);
                // Falls back to the saved system when the response carries none
                if (strValueOf.length() == 0) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.k("generalSharedPrefs");
                        throw null;
                    }
                    // If no system was saved, this stores the text "null".
                    strValueOf = String.valueOf(sharedPreferences.getString("sistema", null));
                }
                // The response is changed in place before the callback sees it.
                it.sistema = strValueOf;
                this.callback.i(it);
                return w_2.a;
            case 1:
                Resposta it2 = (Resposta) obj;
                Intrinsics.f(it2, "resposta");
                this.callback.i(it2);
                return w_2.a;
            case 2:
                Resposta it3 = (Resposta) obj;
                Intrinsics.f(it3, "resposta");
                // Settings are saved only when an EventDatabase instance exists; the callback runs
                // either way.
                EventDatabase instance = EventDatabase.instance;
                if (instance != null) {
                    instance.saveSettings(it3);
                }
                this.callback.i(it3);
                return w_2.a;
            case 3:
                Resposta it4 = (Resposta) obj;
                Intrinsics.f(it4, "resposta");
                EventDatabase instance2 = EventDatabase.instance;
                if (instance2 != null) {
                    instance2.saveSettings(it4);
                }
                this.callback.i(it4);
                return w_2.a;
            case 4:
                Resposta it5 = (Resposta) obj;
                Intrinsics.f(it5, "resposta");
                this.callback.i(it5);
                return w_2.a;
            case 5:
                Resposta it6 = (Resposta) obj;
                Intrinsics.f(it6, "resposta");
                this.callback.i(it6);
                return w_2.a;
            case 6:
                Resposta it7 = (Resposta) obj;
                Intrinsics.f(it7, "resposta");
                this.callback.i(it7);
                return w_2.a;
            default:
                Resposta it8 = (Resposta) obj;
                Intrinsics.f(it8, "resposta");
                this.callback.i(it8);
                return w_2.a;
        }
    }
}
