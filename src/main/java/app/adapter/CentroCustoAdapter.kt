/*
 * Backs a list view of cost centres. CentroCustoFilter.publishResults swaps items, while allItems
 * stays fixed as the source for every new search. Count, rows and ids therefore always follow the
 * current filtered list.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.model.CostCenter

/**
 * The cost centres of the list: allItems as saved, items as shown after the search filter. Each row
 * shows the name and, below it, the client.
 */
class CentroCustoAdapter(val allItems: List<CostCenter>) : BaseAdapter() {

    var items: List<CostCenter> = allItems

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): CostCenter {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The code serves as the row id; a centre with a null code at position 3 gets id 3
        // instead.
        return (items[position].code ?: position).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as the TextView; a new one is created only when none is given.
        val textView = convertView as TextView? ?: TextView(parent.context)
        val costCenter = items[position]
        // A missing name or client becomes an empty string, so every row keeps its two lines.
        textView.text = "${costCenter.name ?: ""}\n${costCenter.client ?: ""}"
        return textView
    }
}
