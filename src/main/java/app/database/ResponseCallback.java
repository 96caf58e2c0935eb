/*
 * Adapts a callback that takes a Resposta into a Function1, and the variant number picks any extra
 * step to run before the wrapped callback. Variant 0 fills an empty sistema from the saved
 * "sistema" preference. Variants 2 and 3 save the reply's settings through the shared
 * EventDatabase instance when one exists. All other variants pass the reply straight through, and
 * every path returns Unit.
 */
package app.database;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.model.Resposta;

public final class ResponseCallback implements Function1 {
    public final Function1 callback;
    /**
     * Only 0, 2 and 3 do extra work; 1, 4, 5, 6 and any other value just forward the reply.
     */
    public final int variant;

    public ResponseCallback(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Resposta it = (Resposta) obj;
                // A null reply throws here, so the wrapped callback is never called with null.
                Intrinsics.checkNotNullParameter(it, "resposta");
                // A null sistema counts as empty, so the fallback below catches it.
                String sistema = it.sistema != null ? it.sistema : "";
                // Falls back to the saved system when the response carries none
                if (sistema.length() == 0) {
                    // Reads the static field directly rather than through getPrefs, but fails the
                    // same way when it is unset.
                    SharedPreferences sharedPreferences = AppPreferences.generalSharedPrefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
                        throw null;
                    }
                    // If no system was saved, sistema stays null.
                    sistema = sharedPreferences.getString("sistema", null);
                }
                // Writes into the reply object itself, so anyone else holding it also sees the
                // substituted sistema; for example, an empty sistema with "ABC" saved reaches the
                // callback as "ABC".
                it.sistema = sistema;
                this.callback.invoke(it);
                return Unit.INSTANCE;
            case 1:
                Resposta it2 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it2, "resposta");
                this.callback.invoke(it2);
                return Unit.INSTANCE;
            case 2:
                Resposta it3 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it3, "resposta");
                EventDatabase instance = EventDatabase.instance;
                if (instance != null) {
                    // Settings are saved before the callback runs, so the callback can rely on
                    // them; if no EventDatabase instance exists, saving is skipped silently and
                    // the callback still runs.
                    instance.saveSettings(it3);
                }
                this.callback.invoke(it3);
                return Unit.INSTANCE;
            case 3:
                Resposta it4 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it4, "resposta");
                EventDatabase instance2 = EventDatabase.instance;
                if (instance2 != null) {
                    instance2.saveSettings(it4);
                }
                this.callback.invoke(it4);
                return Unit.INSTANCE;
            case 4:
                Resposta it5 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it5, "resposta");
                this.callback.invoke(it5);
                return Unit.INSTANCE;
            case 5:
                Resposta it6 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it6, "resposta");
                this.callback.invoke(it6);
                return Unit.INSTANCE;
            case 6:
                Resposta it7 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it7, "resposta");
                this.callback.invoke(it7);
                return Unit.INSTANCE;
            default:
                Resposta it8 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it8, "resposta");
                this.callback.invoke(it8);
                return Unit.INSTANCE;
        }
    }
}
