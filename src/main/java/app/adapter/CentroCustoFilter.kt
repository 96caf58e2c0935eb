/*
 * performFiltering builds the matching sublist from adapter.allItems on the Filter's worker
 * thread. publishResults then installs it as adapter.items on the UI thread and tells the list to
 * redraw.
 */
package app.adapter

import android.widget.Filter
import app.model.CostCenter

/**
 * Search filter of the cost centre list: keeps the centres whose name or code contains the typed
 * text, ignoring case; empty text shows them all.
 */
class CentroCustoFilter(val adapter: CentroCustoAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val text = constraint?.toString()?.trim() ?: ""
        val list = adapter.allItems.filter {
            // The name comparison ignores case, and the code is compared as its decimal text, so
            // typing 12 keeps codes 12, 112 and 120.
            text.isEmpty() || (it.name ?: "").contains(text, true) || it.code.toString().contains(text)
        }
        val results = FilterResults()
        results.values = list
        results.count = list.size
        return results
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // The values always come from the list built in performFiltering, which is why the
        // unchecked cast holds.
        adapter.items = results.values as List<CostCenter>
        adapter.notifyDataSetChanged()
    }
}
