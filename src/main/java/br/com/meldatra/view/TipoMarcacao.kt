/*
 * Shows the registration-type choice and connects its view model's answers to
 * TipoMarcacaoObserver. onCreate does everything in order: it inflates the layout, creates the
 * view model and gives it to the layout as presenter, exposes the view model and the loading panel
 * to the base class, then observes. showLayout and hideView switch a view's visibility with a
 * fade.
 */
package br.com.meldatra.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import br.com.meldatra.R
import app.list.binding.TipoMarcacaoBinding
import app.tasks2.ObservingFragment
import app.tasks2.TipoMarcacaoObserver
import app.viewmodel.ScreenViewModel
import viewmodel.TipoMarcacaoViewModel

/**
 * First run: the registration type. QR code stores the type and goes on to the QR screen; facial
 * asks for the system code, looks it up on the server and validates the tablet (TipoMarcacaoObserver,
 * ResponseHandler kind 1, ActionRunnable kind 2).
 */
class TipoMarcacao : ObservingFragment() {

    /**
     * Public, so the tests press its buttons and fill the code field through it.
     */
    lateinit var binding: TipoMarcacaoBinding
    /**
     * Constructed here rather than obtained from a provider, so each fragment instance has its own
     * and nothing posted to it outlives that instance.
     */
    private lateinit var viewModel: TipoMarcacaoViewModel
    private var baseViewModel: ScreenViewModel? = null
    private var rootView: View? = null

    override fun getViewModel(): ScreenViewModel? {
        return baseViewModel
    }

    override fun getRootView(): View? {
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.tipo_marcacao, null, false)
        viewModel = TipoMarcacaoViewModel()
        // The layout calls the view model's methods, such as selectType and submitInput, from its
        // buttons.
        binding.setPresenter(viewModel)
        // Set before observeViewModel runs, because getViewModel and getRootView return these two
        // fields.
        baseViewModel = viewModel
        // The loading panel is the header include shared by every screen.
        rootView = binding.rightIcon.root
        observeViewModel()

        // The chosen type, then the lookup answer (or the failure reply) of the typed system code.
        viewModel.tipoMarcacao.observe(this, TipoMarcacaoObserver(this, 0))
        // Both answers use kind 1, so a found system and a failed lookup reach the same handling.
        // The owner is the fragment itself, so observation lasts until the fragment is destroyed.
        viewModel.respostaSistema.observe(this, TipoMarcacaoObserver(this, 1))
        viewModel.result.observe(this, TipoMarcacaoObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    fun showLayout(view: View) {
        // The view is made visible before the fade starts, so the animation has something to draw.
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
    }
}
