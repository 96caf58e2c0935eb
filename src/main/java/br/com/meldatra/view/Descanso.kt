/*
 * Shows a resting screen that waits for the user to come near the device or tap it, then opens the
 * next step of the marking flow. onCreate inflates the layout, installs DescansoViewModel as the
 * screen's view model, keeps the display on and looks up the proximity sensor; without one, the
 * approach hint and divider are hidden. A near proximity reading and a tap both end in
 * navigateByMarkingType, which picks the destination from the stored settings and the saved
 * marking type. onResume and onPause pair up so the screen-on flag and the sensor listener are
 * held only while the fragment is in front.
 */
package br.com.meldatra.view

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import br.com.meldatra.R
import app.database.AppPreferences
import app.database.EventDatabase
import app.list.binding.DescansoBinding
import app.tasks2.ObservingFragment
import app.tasks2.ResponseObserver
import app.model.AppointmentType
import app.model.DescansoViewModel
import app.viewmodel.ScreenViewModel

class Descanso : ObservingFragment(), SensorEventListener {

    private lateinit var binding: DescansoBinding
    private lateinit var viewModel: DescansoViewModel
    /**
     * Same object as viewModel, kept under the base type so ObservingFragment can reach it through
     * getViewModel.
     */
    private var baseViewModel: ScreenViewModel? = null
    private var rootView: View? = null
    override fun getViewModel(): ScreenViewModel? {
        return baseViewModel
    }

    override fun getRootView(): View? {
        return rootView
    }

    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configuração básica inicial
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.descanso, null, false)
        viewModel = DescansoViewModel()
        binding.setModel(viewModel)
        baseViewModel = viewModel
        // Only the included toolbar's root is exposed through getRootView, not the whole layout.
        rootView = binding.toolbarInclude.root
        observeViewModel()

        // Mantém a tela ligada
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Configuração do sensor de proximidade
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        // A device with no proximity sensor can only move on by a tap.
        if (proximitySensor == null) {
            // Oculta a indicação de aproximação se o sensor de proximidade não estiver disponível
            binding.gifView.visibility = View.GONE
            val slideUpAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            binding.gifView.startAnimation(slideUpAnimation)
            binding.divider.visibility = View.GONE
        } else {
            // Registra o listener do sensor de proximidade
            sensorManager?.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_GAME)
        }

        // Observa alterações no resultado do ViewModel
        viewModel.result.observe(this, Observer {
            observeViewModel()
        })
        // A tap on the screen moves on like the proximity sensor (ResponseObserver kind 1).
        viewModel.clickEvent.observe(this, ResponseObserver(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Registered again, and the screen kept on again, after onPause released both.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        proximitySensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        sensorManager?.unregisterListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is built in onCreate, which runs before onCreateView, so the view already
        // exists here and is returned as is.
        return binding.root
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor?.type == Sensor.TYPE_PROXIMITY) {
            val proximityValue = event.values[0]
            // A reading counts as near only when it is strictly below the sensor's maximum range:
            // with a range of 5, a reading of 0 navigates and a reading of 5 does not. With no
            // sensor the limit falls back to 0, so no non-negative reading passes.
            if (proximityValue < (proximitySensor?.maximumRange ?: 0f)) {
                // Navega com base no tipo de marcação
                navigateByMarkingType()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Não faz nada
    }

    /**
     * Called by ResponseObserver kind 1 when the screen is tapped.
     */
    fun onDescansoClicked() {
        navigateByMarkingType()
    }

    /**
     * The checks run in a fixed order, so mood mode wins over cost center. With mood 1 and
     * costCenter 1 the user goes to Humor; with mood 0, costCenter 1 and an empty cc, the marking
     * type decides.
     */
    private fun navigateByMarkingType() {
        val db = EventDatabase.instance
        val settings = db?.settings

        // Só navega se o fragmento estiver anexado
        if (isAdded) {
            when {
                // Configuração para modo de humor
                settings != null && settings.mood == 1 -> {
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_modal_to_Humor, null)
                }
                // Configuração para centro de custo com dados válidos
                settings?.costCenter == 1 && !EventDatabase.instance?.settings?.cc.isNullOrEmpty() -> {
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_modulo_to_CentroCustoSelecionado, null)
                }
                // Configuração padrão
                else -> {
                    val tipoMarcacao = AppPreferences.generalSharedPrefs
                        .getString("tipo_marcacao", null)

                    // A missing preference or a code that matches no AppointmentType falls to the
                    // QR code camera, as does any type other than FACIAL.
                    when (AppointmentType.entries.find { it.code == tipoMarcacao }) {
                        AppointmentType.FACIAL -> {
                            NavHostFragment.findNavController(this)
                                .navigate(R.id.action_modulo_to_cameraFacial, null)
                        }
                        else -> {
                            NavHostFragment.findNavController(this)
                                .navigate(R.id.action_modulo_to_cameraQRCode, null)
                        }
                    }
                }
            }
        }
    }
}
