/*
 * A fragment that builds its whole view and data in onCreate, so onCreateView only hands back the
 * root made there. Picking a list item stores it in the view model and sets selected, and the view
 * model's valueLiveData drives the second observer. onResume and onPause start and stop a
 * one-second TaskRunnable that counts seconds while the screen is showing.
 */
package br.com.meldatra.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import br.com.meldatra.R
import app.adapter.CentroCustoAdapter
import app.database.EventDatabase
import app.list.binding.CentroCustoBinding
import app.model.CostCenter
import app.tasks.TaskRunnable
import app.tasks2.CentroCustoObserver
import app.tasks2.InputWatcher
import app.tasks2.ObservingFragment
import app.viewmodel.ScreenViewModel
import app.viewmodel.CentroCustoViewModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Cost centre screen: the cost centres of the settings (cc), filtered by the search field; picking
 * one enables the button, which goes on to the camera screen with cod_centro_custo_selecionado
 * (CentroCustoObserver). 120 s without a choice go to the rest screen (TaskRunnable kind 1).
 */
class CentroCusto : ObservingFragment() {

    lateinit var binding: CentroCustoBinding
    lateinit var adapter: CentroCustoAdapter
    private lateinit var viewModel: CentroCustoViewModel
    /**
     * Both stay null until onCreate sets them, and the getters below return them as they are.
     */
    private var baseViewModel: ScreenViewModel? = null
    private var rootView: View? = null

    override fun getViewModel(): ScreenViewModel? {
        return baseViewModel
    }

    override fun getRootView(): View? {
        return rootView
    }

    /** The mood picked before, passed on with the cost centre. */
    @JvmField
    var mood: String? = null

    /** true once a cost centre is picked; CentroCustoObserver kind 0 enables the button. */
    val selected = MutableLiveData(false)

    /** Seconds counted by TaskRunnable kind 1. */
    @JvmField
    var seconds = 0

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var runnable: TaskRunnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the binding exists before onCreateView,
        // which only returns its root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.centro_custo, null, false)
        viewModel = CentroCustoViewModel()
        binding.setHandler(viewModel)
        baseViewModel = viewModel
        rootView = binding.header.root
        // Called after baseViewModel and rootView are set, so both getters already return them by
        // then.
        observeViewModel()

        mood = arguments?.getString("humor_selecionado")

        // cc holds the JSON array [{"codigo":..,"nome":..,"cliente":..}] saved from the validation.
        val cc = EventDatabase.instance?.getSettings()?.cc
        // A missing database, settings or cc gives an empty list. ignoreUnknownKeys lets extra
        // keys pass, while malformed JSON still throws SerializationException.
        @Suppress("UNCHECKED_CAST")
        val costCenters = if (cc.isNullOrEmpty()) emptyList() else Json { ignoreUnknownKeys = true }.decodeFromString(
            ListSerializer(CostCenter.Companion.serializer() as KSerializer<CostCenter>), cc
        )
        adapter = CentroCustoAdapter(costCenters)
        binding.listView!!.adapter = adapter
        binding.listView!!.setOnItemClickListener { _, _, position, _ ->
            viewModel.currentValue = adapter.getItem(position)
            // setValue notifies observers even when the value is already true, so picking another
            // item runs the observer again.
            selected.value = true
        }
        binding.footer!!.inputEdit.addTextChangedListener(InputWatcher(0, this))

        // Observed with the fragment as owner, once per fragment instance, so the observers
        // outlive any recreation of the view.
        selected.observe(this, CentroCustoObserver(this, 0))
        viewModel.valueLiveData.observe(this, CentroCustoObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The idle count starts again each time the screen is shown.
        seconds = 0
        val task = runnable ?: TaskRunnable(1, this)
        runnable = task
        // Removing first leaves at most one copy queued, so the ticks do not double when onResume
        // repeats.
        handler.removeCallbacks(task)
        handler.postDelayed(task, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Stops the count while paused; the next onResume starts it again from zero.
        runnable?.let { handler.removeCallbacks(it) }
    }
}
