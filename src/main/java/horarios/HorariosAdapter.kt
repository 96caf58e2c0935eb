/*
 * Binds the time-slot list to a slider. Each holder is a fixed-width, centred TextView, all
 * holders share one click listener, and binding only sets the text.
 */
package horarios

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemsHorarios
import br.com.meldatra.R
import listeners.HorarioClickListener

/**
 * The half-hour slots of the time slider. Each item is item_horario's TextView (textoHora, which
 * the slider recolours), four px16 wide, the width MainActivity.setupHorarios centres on.
 */
class HorariosAdapter(val items: ArrayList<ItemsHorarios>?, val listener: HorarioClickListener) :
    RecyclerView.Adapter<HorariosAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The cast needs the root of item_horario to be the TextView itself.
         */
        val textView = LayoutInflater.from(parent.context).inflate(R.layout.item_horario, parent, false) as TextView
        /**
         * getDimension gives pixels as a float, which is truncated before the multiply. For
         * example, 16.5 px becomes 16, so the item is 64 px wide.
         */
        textView.layoutParams = ViewGroup.LayoutParams(
            parent.resources.getDimension(R.dimen.px16).toInt() * 4,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.gravity = Gravity.CENTER
        /**
         * One listener serves every item. It finds the clicked position from the view, so holders
         * need no state of their own.
         */
        textView.setOnClickListener(listener)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // items is never null here, because getItemCount reports 0 for a null list and so no
        // position is ever bound.
        holder.textView.text = items!![position].horario
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
