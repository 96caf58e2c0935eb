/*
 * Drives a horizontal time slider: a LinearLayoutManager that snaps, shrinks items by their
 * distance from the center and, when scrolling settles, marks the centered time and loads that
 * time slot's events into a records list. On attach it scrolls to the latest time not after now,
 * then fires a synthetic idle that ignoreNextIdle turns into a no-op. On a real idle it recolors
 * the time labels around the centered item, stores the slot bounds in MainActivity.sistemaName and
 * MainActivity.urlSistema, queries today's events inside that slot, and either refreshes
 * MainActivity.registrosAdapter or rebuilds the header records list. The time list, slot bounds,
 * records and adapter are all shared state on MainActivity.
 */
package br.com.meldatra.adapter

import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import br.com.meldatra.MainActivity
import app.util.CursorJson
import app.database.EventDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sqrt
import listeners.HorarioClickListener
import listeners.SliderCallback
import app.model.Evento
import app.model.ItemsUltimosRegistros
import app.adapter.UltimosRegistrosAdapter

/**
 * The orientation is fixed at construction and the layout is never reversed; horizontal scrolling
 * and rescaling happen only when the orientation is HORIZONTAL.
 */
class HorariosLayoutManagerSlider(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    /**
     * Set in onAttachedToWindow; updateChildScales and onScrollStateChanged read it, so calling
     * either before attach throws.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * One-shot flag: the next IDLE state only clears it, skipping recoloring and selection.
     */
    var ignoreNextIdle = false

    /**
     * Must be set before the first IDLE that is not ignored, because that path reads callback.f
     * and callback.g.
     */
    lateinit var callback: SliderCallback

    override fun onAttachedToWindow(view: RecyclerView) {
        recyclerView = view

        // The LinearSnapHelper is attached only when the view has no fling listener yet, so an existing listener is
        // never replaced.
        if (view.onFlingListener == null)
            LinearSnapHelper().attachToRecyclerView(recyclerView)

        // Both sides are zero-padded "HH:mm" strings, so the text comparison below orders them by
        // time.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val horaAtual = dateFormat.format(Date())
        var position = -1
        val listHorarios = MainActivity.horarios!!
        // Walking from the end finds the highest index whose time is not after now, e.g. times
        // 08:00, 12:00, 18:00 at 13:05 give index 1. If every time is later, position stays -1.
        for (i in listHorarios.indices.reversed()) {
            val horario = listHorarios[i].horario
            if (horario <= horaAtual) {
                position = i
                break
            }
        }

        // Posted so that it runs after the current layout pass. The flag is set before the direct
        // IDLE call, so that call only consumes it, and the next real idle selects normally.
        recyclerView.post {
            scrollToPosition(position)
            ignoreNextIdle = true
            onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        updateChildScales()
    }

    fun updateChildScales() {
        // The center comes from the RecyclerView, while maxDistance is the layout manager's own
        // width.
        val center = recyclerView.width / 2
        val maxDistance = width

        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                val childCenter = (getDecoratedLeft(child) + getDecoratedRight(
                    child
                )) / 2.0f
                val distance = abs(center - childCenter)
                // Scale shrinks with the square root of the distance, e.g. width 1000, center 500,
                // child center 750: sqrt(250/1000) = 0.5, so the scale is 1 - 0.33 = 0.67; a
                // centered child keeps 1.0.
                val scale = 1 - (sqrt(distance / maxDistance) * 0.66f)
                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }

    // Resets the text color of every time item
    private fun itemSelectorHora(recycler: RecyclerView, size: Int) {
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so only
        // visible items are reset.
        for (i in 0 until size) {
            recycler.findViewHolderForAdapterPosition(i)?.itemView
                ?.findViewById<TextView>(2131296800)
                ?.setTextColor(Color.parseColor("#505153"))
        }
    }

    // Colors the time item at the given position, if it is inside the list
    private fun itemSelectorViewHolderHora(
        recycler: RecyclerView,
        position: Int,
        size: Int,
        textColor: String
    ) {
        // Out-of-range neighbours of the first or last item are skipped here, so callers can pass
        // target ±1 and ±2 unchecked.
        if (position < 0 || position >= size) return
        recycler.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById<TextView>(2131296800)
            ?.setTextColor(Color.parseColor(textColor))
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val recyclerCenterX = recyclerView.left + recyclerView.width / 2
                // Starting at the view's width means a child is chosen only if its center is
                // closer than one full width; with no children targetPosition stays -1.
                var minDis = recyclerView.width
                var targetPosition = -1

                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val childLeft = getDecoratedLeft(child)
                    // Integer center of the child, e.g. left 400 and right 600 give 500.
                    val childCenterX = (getDecoratedRight(child) - childLeft) / 2 + childLeft
                    val childDis = abs(childCenterX - recyclerCenterX)
                    if (childDis < minDis) {
                        minDis = childDis
                        targetPosition = recyclerView.getChildAdapterPosition(child)
                    }
                }

                if (!ignoreNextIdle) {

                    // The labels being recolored belong to the RecyclerView in callback.f, not to
                    // the one this manager is attached to.
                    val horariosRecycler = callback.f as RecyclerView
                    val listHorarios = MainActivity.horarios!!
                    itemSelectorHora(horariosRecycler, listHorarios.size)

                    if (targetPosition >= 0 && targetPosition < listHorarios.size) {

                        // Change the color of the selected item
                        itemSelectorViewHolderHora(
                            horariosRecycler,
                            targetPosition,
                            listHorarios.size,
                            textColor = "#FFFFFF"
                        )

                        // Caso seja o primeiro item, não há itens anteriores: itemSelectorViewHolderHora
                        // ignora essas posições
                        if (targetPosition >= 0) {

                            val position1Before = targetPosition - 2
                            val positionBefore = targetPosition - 1
                            val position1After = targetPosition + 1
                            val positionAfter = targetPosition + 2

                            // Change colors for -1 and +1 positions from the selected item
                            itemSelectorViewHolderHora(
                                horariosRecycler,
                                positionBefore,
                                listHorarios.size,
                                textColor = "#C4C5C6"
                            )
                            itemSelectorViewHolderHora(
                                horariosRecycler,
                                position1After,
                                listHorarios.size,
                                textColor = "#C4C5C6"
                            )

                            // Change colors for -2 and +2 positions from the selected item
                            itemSelectorViewHolderHora(
                                horariosRecycler,
                                position1Before,
                                listHorarios.size,
                                textColor = "#8A8B8C"
                            )
                            itemSelectorViewHolderHora(
                                horariosRecycler,
                                positionAfter,
                                listHorarios.size,
                                textColor = "#8A8B8C"
                            )

                        }

                        // While skipSelection is set, the first idle keeps the existing slot
                        // bounds and only clears the flag; every later idle takes the centered
                        // time as the slot start.
                        if (!skipSelection) {
                            MainActivity.sistemaName = listHorarios[targetPosition].horario
                            // The upper bound is the next time in the list, and "24:00" (the end
                            // of the day) when the last one is selected.
                            MainActivity.urlSistema =
                                if (targetPosition == listHorarios.lastIndex) "24:00"
                                else listHorarios[targetPosition + 1].horario
                        } else {
                            skipSelection = false
                        }

                        // Slot bounds are compared as text with SQLite's "HH:MM:SS", and a longer
                        // string with the same prefix sorts after it. So for 12:00 to 18:00, an
                        // event at 12:00:00 is included and one at 18:00:00 is not.
                        if (MainActivity.sistemaName != null && MainActivity.urlSistema != null) {

                            var arrayList: ArrayList<Evento>? = null
                            val dbHelper = EventDatabase.instance

                            if (dbHelper != null) {
                                val sistemaSQL = MainActivity.sistemaName.toString()
                                val urlSQL = MainActivity.urlSistema.toString()
                                var cursor: Cursor? = null

                                // The first condition limits rows to dtevento values after
                                // midnight of the current local day.
                                cursor = dbHelper.writableDatabase?.rawQuery(
                                    "SELECT codigo, nome, lido, depto, dtevento FROM evento WHERE dtevento > " +
                                            "strftime('%Y-%m-%d 00:00:00', datetime('now', 'localtime')) " +
                                            "AND strftime('%H:%M:%S', datetime(dtevento)) > ? " +
                                            "AND strftime('%H:%M:%S', datetime(dtevento)) < ? " +
                                            "ORDER BY codigo ASC", arrayOf(sistemaSQL, urlSQL)
                                )

                                // An empty or null JSON list leaves arrayList null, so registros
                                // becomes null and the adapter below gets an empty list.
                                val structLista = CursorJson.cursorToJsonList(cursor)
                                if (!(structLista == null || structLista.size < 1)) {
                                    arrayList = ArrayList()
                                    for (i in 0 until structLista.size) {
                                        // Each row is re-serialized to a JSON string and decoded
                                        // through Evento's generated serializer.
                                        arrayList.add(
                                            dbHelper.jsonMapper.decodeFromString(
                                                Evento.Companion.serializer(),
                                                structLista[i].toString()
                                            ) as Evento
                                        )
                                    }
                                }
                            }

                            // Update the adapter with the new list
                            MainActivity.registros = arrayList

                            val registrosRecyclerList = ArrayList<ItemsUltimosRegistros>()
                            // A null registros gives size 0, so no items are built.
                            val registrosSize = MainActivity.registros?.size ?: 0
                            for (i in 0 until registrosSize) {
                                // A null entry is replaced by a placeholder Evento, so each
                                // position still gets an ItemsUltimosRegistros.
                                val evento = MainActivity.registros?.get(i) as Evento? ?: Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151)
                                registrosRecyclerList.add(ItemsUltimosRegistros(evento))
                            }
                            MainActivity.registrosAdapter?.let {
                                it.items = registrosRecyclerList.toMutableList()
                                it.notifyDataSetChanged()
                            }
                        } else {
                            // Reached only when a slot bound is still null. The header list is
                            // then rebuilt from scratch instead of just refreshing the adapter's
                            // items.
                            val activity = callback.g as MainActivity
                            activity.also {
                                val recyclerView = MainActivity.binding.headerViews!!.recyclerView

                                // horizontal padding from half of the display width
                                val displayWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // On API 30 and later, the width is read from a context
                                    // created for the default display, avoiding the deprecated
                                    // defaultDisplay used below.
                                    val display = it.applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                                    val context = it.applicationContext.createDisplayContext(display.getDisplay(Display.DEFAULT_DISPLAY)!!)
                                    context.resources.displayMetrics.widthPixels
                                } else {
                                    val display = it.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    val outMetrics = DisplayMetrics()
                                    @Suppress("DEPRECATION")
                                    display.defaultDisplay.getMetrics(outMetrics)
                                    outMetrics.widthPixels
                                }

                                // Example: a 1080 px display and it.padding 40 give 540 - 80 = 460
                                // px on each side.
                                val horizontalPadding = displayWidth / 2 - (it.padding * 2)
                                recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

                                // clear layout manager, fling listener and adapter
                                recyclerView.layoutManager = null
                                // LinearSnapHelper refuses to attach while a fling listener is
                                // already set, so clearing it lets a snap helper be attached
                                // again.
                                recyclerView.onFlingListener = null
                                recyclerView.adapter = null

                                val layoutManager = UltimosRegistrosLayoutManagerSlider(it, RecyclerView.VERTICAL)
                                // Called before the manager is attached, so it only records the
                                // pending position that the first layout uses.
                                layoutManager.scrollToPosition(0)
                                layoutManager.callback = { }
                                // These fields are set before the manager is attached to the view.
                                layoutManager.ignoreNextIdle = true
                                recyclerView.layoutManager = layoutManager

                                val registrosRecyclerList = ArrayList<ItemsUltimosRegistros>()
                                val registrosSize = MainActivity.registros?.size ?: 0
                                for (i in 0 until registrosSize) {
                                    val evento = MainActivity.registros?.get(i) as Evento? ?: Evento(null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, 2097151)
                                    registrosRecyclerList.add(ItemsUltimosRegistros(evento))
                                }
                                // Shared through MainActivity so that later idles in this class
                                // can refresh items without rebuilding the list.
                                MainActivity.registrosAdapter = UltimosRegistrosAdapter(registrosRecyclerList, HorarioClickListener(recyclerView))
                                recyclerView.adapter = MainActivity.registrosAdapter
                            }
                        }
                    }

                } else {
                    // Consumes the one-shot flag so that the following idle is handled normally.
                    ignoreNextIdle = false
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val listHorarios = MainActivity.horarios!!
                // A drag clears the highlight on this slider's own visible labels; the next idle
                // colors them again.
                itemSelectorHora(recyclerView, listHorarios.size)
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        var scrolled = 0
        // In vertical orientation nothing scrolls and 0 is returned, so horizontal scroll requests
        // are ignored.
        if (orientation == RecyclerView.HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            // Rescaling after every scroll step keeps the item sizes in step with their distance
            // from the center while moving.
            updateChildScales()
        }
        return scrolled
    }

    companion object {
        @JvmField
        var skipSelection = true
    }
}
