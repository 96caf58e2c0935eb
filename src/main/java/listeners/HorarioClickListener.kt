/*
 * A shared click handler that turns a tap on a list item into a smooth scroll.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click on an item of a slider list: scrolls that item to the centre, where the snap helper and the
 * layout manager's idle handling select it.
 */
class HorarioClickListener(val recyclerView: RecyclerView) : View.OnClickListener {
    override fun onClick(view: View) {
        // The position comes from the tapped view's current adapter position, so one listener
        // works for every item.
        recyclerView.smoothScrollToPosition(recyclerView.getChildAdapterPosition(view))
    }
}
