/*
 * A plain LinearLayoutManager, never reversed, whose only addition is the settle hook below.
 */
package br.com.meldatra.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager of the recent records list, set up like the time slider's: callback runs each
 * time scrolling settles, except the one idle absorbed by ignoreNextIdle.
 */
class UltimosRegistrosLayoutManagerSlider(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    /**
     * One-shot: it is cleared by the idle it swallows, so it has to be set again before each
     * scroll that must stay silent.
     */
    var ignoreNextIdle = false

    /**
     * Must be set before the first scroll settles, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: () -> Unit

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (ignoreNextIdle) {
                ignoreNextIdle = false
            } else {
                callback()
            }
        }
    }
}
