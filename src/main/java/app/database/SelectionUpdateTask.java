/*
 * Rebuilds the recent records list shown on screen from the database. It first checks the
 * navigation controller's current destination against three ids and does nothing on any other
 * screen. Otherwise it replaces the static MainActivity.registros with getUpcomingEvents(), wraps
 * each event in an ItemsUltimosRegistros, and hands a new list to MainActivity.registrosAdapter.
 * ResponseHandler posts it to the main looper, so it runs on the main thread. All three variant
 * branches run identical code.
 */
package app.database;

import br.com.meldatra.MainActivity;

import app.adapter.UltimosRegistrosAdapter;
import app.model.Evento;
import app.model.ItemsUltimosRegistros;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

// Reloads the recent records list while one of the list screens is showing
public final class SelectionUpdateTask implements Runnable {
    public final EventDatabase database;
    /**
     * Has no effect on the result; each branch does the same work.
     */
    public final int variant;

    public SelectionUpdateTask(EventDatabase database, int variant) {
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final void run() {
        EventDatabase database = this.database;
        switch (this.variant) {
            case 0:
                // A null current destination leaves num null, so the check below fails and nothing
                // changes.
                NavDestination navDestination = Navigation.findNavController(database.getActivity(), 2131296631).getCurrentDestination();
                Integer num = navDestination != null ? navDestination.getId() : null;
                if (num != null && num.intValue() == 2131296450 || (num != null && num.intValue() == 2131296690) || (num != null && num.intValue() == 2131296404)) {
                    // This static list is replaced even when no adapter exists to show it.
                    MainActivity.registros = database.getUpcomingEvents();
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = MainActivity.registros;
                    // A null list counts as size 0, and the adapter then gets an empty list.
                    int size = arrayList2 != null ? arrayList2.size() : 0;
                    for (int i = 0; i < size; i++) {
                        ArrayList arrayList3 = MainActivity.registros;
                        Evento evento;
                        // A null entry becomes a blank Evento, so the item count always matches
                        // the list size.
                        if (arrayList3 == null || (evento = (Evento) arrayList3.get(i)) == null) {
                            evento = new Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151);
                        }
                        arrayList.add(new ItemsUltimosRegistros(evento));
                    }
                    UltimosRegistrosAdapter registrosAdapter = MainActivity.registrosAdapter;
                    // With no adapter, the refreshed data is stored in registros but not
                    // displayed.
                    if (registrosAdapter != null) {
                        // The new items are assigned before notifyDataSetChanged() is called, so the notification
                        // sees them.
                        registrosAdapter.items = CollectionsKt.toMutableList(arrayList);
                        registrosAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The same steps as case 0.
                NavDestination navDestination2 = Navigation.findNavController(database.getActivity(), 2131296631).getCurrentDestination();
                Integer num2 = navDestination2 != null ? navDestination2.getId() : null;
                if (num2 != null && num2.intValue() == 2131296450 || (num2 != null && num2.intValue() == 2131296690) || (num2 != null && num2.intValue() == 2131296404)) {
                    MainActivity.registros = database.getUpcomingEvents();
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = MainActivity.registros;
                    int size2 = arrayList5 != null ? arrayList5.size() : 0;
                    for (int i2 = 0; i2 < size2; i2++) {
                        ArrayList arrayList6 = MainActivity.registros;
                        Evento evento2;
                        if (arrayList6 == null || (evento2 = (Evento) arrayList6.get(i2)) == null) {
                            evento2 = new Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151);
                        }
                        arrayList4.add(new ItemsUltimosRegistros(evento2));
                    }
                    UltimosRegistrosAdapter registrosAdapter2 = MainActivity.registrosAdapter;
                    if (registrosAdapter2 != null) {
                        registrosAdapter2.items = CollectionsKt.toMutableList(arrayList4);
                        registrosAdapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The same steps as case 0.
                NavDestination navDestination3 = Navigation.findNavController(database.getActivity(), 2131296631).getCurrentDestination();
                Integer num3 = navDestination3 != null ? navDestination3.getId() : null;
                if (num3 != null && num3.intValue() == 2131296450 || (num3 != null && num3.intValue() == 2131296690) || (num3 != null && num3.intValue() == 2131296404)) {
                    MainActivity.registros = database.getUpcomingEvents();
                    ArrayList arrayList7 = new ArrayList();
                    ArrayList arrayList8 = MainActivity.registros;
                    int size3 = arrayList8 != null ? arrayList8.size() : 0;
                    for (int i3 = 0; i3 < size3; i3++) {
                        ArrayList arrayList9 = MainActivity.registros;
                        Evento evento3;
                        if (arrayList9 == null || (evento3 = (Evento) arrayList9.get(i3)) == null) {
                            evento3 = new Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151);
                        }
                        arrayList7.add(new ItemsUltimosRegistros(evento3));
                    }
                    UltimosRegistrosAdapter registrosAdapter3 = MainActivity.registrosAdapter;
                    if (registrosAdapter3 != null) {
                        registrosAdapter3.items = CollectionsKt.toMutableList(arrayList7);
                        registrosAdapter3.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
