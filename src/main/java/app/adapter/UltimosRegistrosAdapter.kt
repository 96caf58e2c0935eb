/*
 * Each row is a plain TextView built in code, with no layout resource. All rows share the single
 * HorarioClickListener, so a click reaches it with the clicked TextView and no position. Replacing
 * items has no visible effect until the adapter is notified.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemsUltimosRegistros
import listeners.HorarioClickListener

/**
 * The recent records of the selected time slot: one line per event with its time and name. items
 * is replaced by whoever reloads the list, followed by notifyDataSetChanged.
 */
class UltimosRegistrosAdapter(
    @JvmField var items: MutableList<ItemsUltimosRegistros>,
    val listener: HorarioClickListener
) : RecyclerView.Adapter<UltimosRegistrosAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        /**
         * The listener is attached once, when the holder is created, so recycled holders keep it
         * without being set again on bind.
         */
        textView.setOnClickListener(listener)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val evento = items[position].evento
        // dtevento is "yyyy-MM-dd HH:mm:ss"; only the time is shown.
        val hora = evento.dtevento?.substringAfter(' ') ?: ""
        // substringAfter returns the whole string when dtevento has no space. Two spaces separate
        // the time from the name, and a null nome leaves only the time, e.g. "08:15:00  ".
        holder.textView.text = "$hora  ${evento.nome ?: ""}"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
