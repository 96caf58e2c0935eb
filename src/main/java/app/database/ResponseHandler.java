/*
 * Handles each server reply while events are sent one at a time. The Evento in eventRef is updated
 * and saved inside a transaction that is already open, and is marked successful only when
 * something was saved. After that it posts a list refresh to the main looper, ends the
 * transaction, and posts a DelayedTask two seconds later so syncEvents moves to the next index.
 * The two branches run identical steps and differ only in the variant numbers they pass to
 * SelectionUpdateTask and DelayedTask.
 */
package app.database;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.os.Handler;
import android.os.Looper;

import app.model.Evento;
import app.model.Resposta;

/**
 * Handles the response for the event in eventRef, then schedules the next sync step.
 */
public final class ResponseHandler implements Function1 {
    /**
     * The position of the current event in events.
     */
    public final int index;
    /**
     * A shared holder of the Evento being sent; it is changed in place and then saved.
     */
    public final Ref.ObjectRef eventRef;
    public final org.json.simple.JSONArray events;
    /**
     * 0 passes 2 to SelectionUpdateTask and 1 to DelayedTask; any other value passes 1 and 0.
     */
    public final int variant;
    public final EventDatabase database;

    /**
     * The value stored as index goes on as DelayedTask's index, and syncEvents receives it
     * plus one.
     */
    public ResponseHandler(Ref.ObjectRef eventRef, EventDatabase database, int index, org.json.simple.JSONArray events, int variant) {
        this.variant = variant;
        this.eventRef = eventRef;
        this.database = database;
        this.index = index;
        this.events = events;
    }

    // Marks the event as synced (1) or rejected (3); a communication failure leaves it unchanged
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Resposta resposta = (Resposta) obj;
                Intrinsics.checkNotNullParameter(resposta, "resposta");
                boolean success = resposta.success;
                Ref.ObjectRef eventRef = this.eventRef;
                // When present, this must be numeric text, because parseInt throws
                // NumberFormatException otherwise.
                String codEvento = resposta.cod_evento;
                String depto = resposta.depto;
                String nome = resposta.nome;
                EventDatabase database = this.database;
                // On success nome, depto and cod_evento_nuvem are overwritten even with nulls,
                // whereas a rejection below keeps the old values wherever the reply has null.
                if (success) {
                    Evento evento = (Evento) eventRef.element;
                    evento.lido = 1;
                    evento.nome = nome;
                    evento.depto = depto;
                    evento.cod_evento_nuvem = codEvento != null ? Integer.valueOf(Integer.parseInt(codEvento)) : null;
                    ((Evento) eventRef.element).retorno_nuvem = resposta.toString();
                    database.saveEvent((Evento) eventRef.element);
                    database.markTransactionSuccessful();
                } else if (!Intrinsics.areEqual(resposta.info, "Falha de comunicação com o sistema, favor verificar a conexão.")) {
                    Evento evento2 = (Evento) eventRef.element;
                    evento2.lido = 3;
                    if (nome != null) {
                        evento2.nome = nome;
                    }
                    if (depto != null) {
                        evento2.depto = depto;
                    }
                    if (codEvento != null) {
                        evento2.cod_evento_nuvem = Integer.parseInt(codEvento);
                    }
                    ((Evento) eventRef.element).retorno_nuvem = resposta.toString();
                    database.saveEvent((Evento) eventRef.element);
                    database.markTransactionSuccessful();
                }
                // The refresh is posted rather than run here, so it executes later on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new SelectionUpdateTask(database, 2));
                // Every reply ends exactly one transaction, so the step that sent the request must
                // have begun one.
                database.endTransaction();
                // Paces the sync with a 2000 ms pause: for index 3, syncEvents runs at index 4
                // about two seconds later, still on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this.index, this.events, database, 1), 2000L);
                return Unit.INSTANCE;
            default:
                // The same steps as case 0, with the variant numbers swapped.
                Resposta photoResposta = (Resposta) obj;
                Intrinsics.checkNotNullParameter(photoResposta, "resposta");
                boolean photoSuccess = photoResposta.success;
                Ref.ObjectRef photoEventRef = this.eventRef;
                String photoCodEvento = photoResposta.cod_evento;
                String photoDepto = photoResposta.depto;
                String photoNome = photoResposta.nome;
                EventDatabase photoDatabase = this.database;
                if (photoSuccess) {
                    Evento evento3 = (Evento) photoEventRef.element;
                    evento3.lido = 1;
                    evento3.nome = photoNome;
                    evento3.depto = photoDepto;
                    evento3.cod_evento_nuvem = photoCodEvento != null ? Integer.valueOf(Integer.parseInt(photoCodEvento)) : null;
                    ((Evento) photoEventRef.element).retorno_nuvem = photoResposta.toString();
                    photoDatabase.saveEvent((Evento) photoEventRef.element);
                    photoDatabase.markTransactionSuccessful();
                } else if (!Intrinsics.areEqual(photoResposta.info, "Falha de comunicação com o sistema, favor verificar a conexão.")) {
                    Evento evento4 = (Evento) photoEventRef.element;
                    evento4.lido = 3;
                    if (photoNome != null) {
                        evento4.nome = photoNome;
                    }
                    if (photoDepto != null) {
                        evento4.depto = photoDepto;
                    }
                    if (photoCodEvento != null) {
                        evento4.cod_evento_nuvem = Integer.parseInt(photoCodEvento);
                    }
                    ((Evento) photoEventRef.element).retorno_nuvem = photoResposta.toString();
                    photoDatabase.saveEvent((Evento) photoEventRef.element);
                    photoDatabase.markTransactionSuccessful();
                }
                new Handler(Looper.getMainLooper()).post(new SelectionUpdateTask(photoDatabase, 1));
                photoDatabase.endTransaction();
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this.index, this.events, photoDatabase, 0), 2000L);
                return Unit.INSTANCE;
        }
    }
}
