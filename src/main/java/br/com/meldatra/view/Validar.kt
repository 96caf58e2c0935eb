/*
 * Shows the tablet-validation button. Its click goes to ClickListener kind 0 together with this
 * fragment. The screen has no view model and no loading panel, so both base getters return null.
 */
package br.com.meldatra.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.meldatra.R
import app.list.binding.ValidarBinding
import app.tasks2.ClickListener
import app.tasks2.ObservingFragment
import app.viewmodel.ScreenViewModel

/**
 * Tablet validation: the button sends validarifPontoTAB (ClickListener kind 0); ResponseHandler
 * kind 2 routes by the settings or shows the server's message.
 */
class Validar : ObservingFragment() {

    /**
     * Inflated once in onCreate with no parent, and onCreateView returns its root. Public, so the
     * tests press the button.
     */
    lateinit var binding: ValidarBinding

    override fun getViewModel(): ScreenViewModel? {
        return null
    }

    override fun getRootView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.validar, null, false)

        // The listener is attached in onCreate, before any view is created, because the binding
        // already holds the button.
        binding.button.setOnClickListener(ClickListener(0, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }
}
