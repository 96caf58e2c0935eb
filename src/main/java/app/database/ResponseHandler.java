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
 * Handles the response for the event in holder, then schedules the next sync step.
 */
public final class ResponseHandler implements Function1 {
    public final int delaySeconds;
    public final Ref.ObjectRef holder;
    public final org.json.simple.JSONArray onComplete;
    public final int variant;
    public final EventDatabase viewModel;

    /**
     * The value stored as delaySeconds goes on as DelayedTask's index, and syncEvents receives it
     * plus one.
     */
    public ResponseHandler(Ref.ObjectRef valueHolder, EventDatabase eventsViewModel, int i, org.json.simple.JSONArray onComplete, int i2) {
        this.variant = i2;
        this.holder = valueHolder;
        this.viewModel = eventsViewModel;
        this.delaySeconds = i;
        this.onComplete = onComplete;
    }

    // Marks the event as synced (1) or rejected (3); a communication failure leaves it unchanged
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Resposta it = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it, "resposta");
                boolean z = it.success;
                Ref.ObjectRef valueHolder = this.holder;
                String str = it.cod_evento;
                String str2 = it.depto;
                String str3 = it.nome;
                EventDatabase eventsViewModel = this.viewModel;
                // On success, nome, depto and cod_evento_nuvem are overwritten even with null; the
                // rejection branch keeps existing values for null fields.
                if (z) {
                    Evento evento = (Evento) valueHolder.element;
                    evento.lido = 1;
                    evento.nome = str3;
                    evento.depto = str2;
                    // A non-numeric cod_evento throws here, before the event is saved.
                    evento.cod_evento_nuvem = str != null ? Integer.valueOf(Integer.parseInt(str)) : null;
                    ((Evento) valueHolder.element).retorno_nuvem = it.toString();
                    eventsViewModel.saveEvent((Evento) valueHolder.element);
                    eventsViewModel.markTransactionSuccessful();
                } else if (!Intrinsics.areEqual(it.info, "Falha de comunicação com o sistema, favor verificar a conexão.")) {
                    Evento evento2 = (Evento) valueHolder.element;
                    evento2.lido = 3;
                    if (str3 != null) {
                        evento2.nome = str3;
                    }
                    if (str2 != null) {
                        evento2.depto = str2;
                    }
                    if (str != null) {
                        evento2.cod_evento_nuvem = Integer.parseInt(str);
                    }
                    ((Evento) valueHolder.element).retorno_nuvem = it.toString();
                    eventsViewModel.saveEvent((Evento) valueHolder.element);
                    eventsViewModel.markTransactionSuccessful();
                }
                // This refresh is queued before endTransaction, but it runs later on the main
                // looper.
                new Handler(Looper.getMainLooper()).post(new SelectionUpdateTask(eventsViewModel, 2));
                eventsViewModel.endTransaction();
                // The next sync step is posted 2000 ms later, after endTransaction. Both variants
                // advance the index by one.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this.delaySeconds, this.onComplete, eventsViewModel, 1), 2000L);
                return Unit.INSTANCE;
            // Same handling as case 0; only the variants passed on differ.
            default:
                Resposta it2 = (Resposta) obj;
                Intrinsics.checkNotNullParameter(it2, "resposta");
                boolean z2 = it2.success;
                Ref.ObjectRef valueHolder2 = this.holder;
                String str4 = it2.cod_evento;
                String str5 = it2.depto;
                String str6 = it2.nome;
                EventDatabase eventsViewModel2 = this.viewModel;
                if (z2) {
                    Evento evento3 = (Evento) valueHolder2.element;
                    evento3.lido = 1;
                    evento3.nome = str6;
                    evento3.depto = str5;
                    evento3.cod_evento_nuvem = str4 != null ? Integer.valueOf(Integer.parseInt(str4)) : null;
                    ((Evento) valueHolder2.element).retorno_nuvem = it2.toString();
                    eventsViewModel2.saveEvent((Evento) valueHolder2.element);
                    eventsViewModel2.markTransactionSuccessful();
                } else if (!Intrinsics.areEqual(it2.info, "Falha de comunicação com o sistema, favor verificar a conexão.")) {
                    Evento evento4 = (Evento) valueHolder2.element;
                    evento4.lido = 3;
                    if (str6 != null) {
                        evento4.nome = str6;
                    }
                    if (str5 != null) {
                        evento4.depto = str5;
                    }
                    if (str4 != null) {
                        evento4.cod_evento_nuvem = Integer.parseInt(str4);
                    }
                    ((Evento) valueHolder2.element).retorno_nuvem = it2.toString();
                    eventsViewModel2.saveEvent((Evento) valueHolder2.element);
                    eventsViewModel2.markTransactionSuccessful();
                }
                new Handler(Looper.getMainLooper()).post(new SelectionUpdateTask(eventsViewModel2, 1));
                eventsViewModel2.endTransaction();
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this.delaySeconds, this.onComplete, eventsViewModel2, 0), 2000L);
                return Unit.INSTANCE;
        }
    }
}
