/*
 * Runs the face capture screen: a camera preview with live face detection, a photo taken on
 * demand, and a result panel that speaks and shows whether the person was recognized. onCreate
 * inflates the binding, asks for location permission or reads the last location, prepares
 * text-to-speech and activates and initializes FaceSDK, recording the outcome in sdkReady. onStart
 * builds a new Fotoapparat each time with a FaceFrameProcessor drawing on faceOverlay, onResume
 * starts it and onPause stops it, so the camera runs only while the screen is in front. takePhoto
 * guards on the shared capturing flag and hands the bitmap to FaceCaptureLambda.
 * showRecognitionResult then fills the panel, saves the event on success and closes the database
 * transaction.
 */
package br.com.meldatra.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import br.com.meldatra.R
import io.fotoapparat.Fotoapparat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.kbyai.facesdk.FaceSDK
import app.database.EventDatabase
import app.database.Speaker
import app.list.binding.FacialBinding
import app.tasks2.TaskRunnable
import app.tasks2.FacialRunnable
import app.tasks2.LocationCallbacks
import app.tasks2.NoOpRunnable
import app.tasks2.ObservingFragment
import app.tasks2.IndexedListener
import app.tasks2.ResponseHandler
import app.tasks2.ResponseObserver
import app.ui.AppHelper
import kotlin.jvm.internal.Ref
import io.fotoapparat.characteristic.LensPosition
import app.model.Evento
import app.model.Resposta
import app.detection.FaceFrameProcessor
import app.camera.FaceCaptureLambda
import io.fotoapparat.result.BitmapPhoto
import viewmodel.FacialViewModel
import app.viewmodel.ScreenViewModel
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Classe responsável por gerenciar a interface e o comportamento da câmera facial.
 * Inclui funcionalidades de captura de foto, reconhecimento facial e exibição de resultados.
 */
class Facial : ObservingFragment() {

    /**
     * Public so the runnables and callbacks built with this fragment can reach the views.
     */
    lateinit var binding: FacialBinding
    private lateinit var viewModel: FacialViewModel
    private var baseViewModel: ScreenViewModel? = null
    private var rootView: View? = null
    override fun getViewModel(): ScreenViewModel? {
        return baseViewModel
    }

    override fun getRootView(): View? {
        return rootView
    }

    @JvmField
    var cameraReady = false
    lateinit var fotoapparat: Fotoapparat
    @JvmField
    var retryCount = 0
    @JvmField
    var retryRunnable: FacialRunnable? = null
    /**
     * Assigned in onStart, so deletePhotoFile must not run before the first onStart or the
     * lateinit access throws.
     */
    lateinit var photoFile: File
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    @JvmField
    var permissionFlag = false
    lateinit var tts: Speaker
    /**
     * True only when both the activation and the init call returned SDK_SUCCESS.
     */
    @JvmField
    var sdkReady = false
    /**
     * Both filled from the navigation arguments in onCreate; each is null when its key was not
     * passed.
     */
    @JvmField
    var selectedHumor: String? = null
    @JvmField
    var selectedCostCenter: String? = null

    /**
     * Inicia a rotina de nova tentativa, se ainda não existir, e atualiza o texto padrão.
     */
    override fun onResume() {
        super.onResume()
        if(retryRunnable == null) {
            retryRunnable = FacialRunnable(this, 5).apply {
                // The tick reposts retryRunnable, so it is stored before its first run.
                this@Facial.retryRunnable = this
                run()
            }
        }
        // The camera starts here, so it runs again after every onPause, with or without onStop.
        if (::fotoapparat.isInitialized) fotoapparat.start()
        // The default text is rebuilt on every resume, so a change to autoPhoto in the settings
        // shows the next time the screen comes back.
        updateDefaultText()
    }

    /**
     * Libera os recursos da câmera quando o fragmento é pausado.
     */
    override fun onPause() {
        super.onPause()
        if (::fotoapparat.isInitialized) fotoapparat.stop()
    }

    /**
     * Inicializa a câmera, preferindo a lente frontal, e associa a detecção de faces à visualização.
     */
    override fun onStart() {
        super.onStart()
        // Stops the camera from an earlier onStart before it is replaced by a newly built one.
        if (::fotoapparat.isInitialized) fotoapparat.stop()

        photoFile = File(requireContext().getExternalFilesDir(null), "photo.jpg")

        val builder = Fotoapparat.with(requireContext().applicationContext)
        builder.cameraView = binding.cameraView

        val cameraManager = requireContext().applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraLenses = cameraManager.cameraIdList

        // Usa a lente frontal se houver alguma; senão, a traseira
        val hasFrontCamera = cameraLenses.any { id ->
            val characteristics = cameraManager.getCameraCharacteristics(id)
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
        }
        builder.lensPosition = if (hasFrontCamera) {
            LensPosition.FRONT
        } else {
            LensPosition.BACK
        }

        builder.frameProcessor(FaceFrameProcessor(this, binding.faceOverlay))
        builder.logger = AppHelper(1)

        fotoapparat = builder.build()
        // The camera is built stopped; onResume, which follows onStart in the lifecycle, is what
        // starts it.
        fotoapparat.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inicializa a View Binding
        binding = FacialBinding.inflate(layoutInflater)
        viewModel = FacialViewModel()
        binding.viewModel = viewModel
        baseViewModel = viewModel
        rootView = binding.headerContent.root
        initBaseView()

        // Localização
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // The request is made only when neither fine nor coarse location is granted, and it asks
        // for fine only. With either granted, the last known location is read at once, success
        // going to LocationCallbacks kind 0 through ResponseHandler and failure to kind 1.
        if (ActivityCompat.checkSelfPermission(requireContext().applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext().applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                permissionRequestCode
            )
        } else {
            fusedLocationClient.lastLocation
                .addOnSuccessListener(LocationCallbacks(0, ResponseHandler(0, this@Facial)))
                .addOnFailureListener(LocationCallbacks(1, this@Facial))
        }

        // Permanência do display
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        selectedHumor = arguments?.getString("humor_selecionado")
        selectedCostCenter = arguments?.getString("cod_centro_custo_selecionado")

        val db = EventDatabase.instance
        if (db != null) {
            // With confirmOvertime set to 1, the confirm button fills its parent, leaving a bottom
            // margin taken from a dimension resource.
            if (db.settings.confirmOvertime == 1) {
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(
                    0, 0, 0,
                    requireContext().resources.getDimension(R.dimen.abc_dropdownitem_text_padding_left)
                        .toInt()
                )
                binding.confirmButton.layoutParams = layoutParams
            }
        }

        val applicationContext = requireContext().applicationContext
        tts = Speaker(applicationContext)

        // SDK
        var result = FaceSDK.setActivation(getString(R.string.Key))
        if (result == FaceSDK.SDK_SUCCESS) result =
            FaceSDK.init(requireContext().applicationContext.assets)
        sdkReady = (result == FaceSDK.SDK_SUCCESS)

        // capturing lives in the companion object and is shared by all Facial instances, so a new
        // screen clears any flag left by an earlier one.
        capturing = false
        if (::fotoapparat.isInitialized) fotoapparat.stop()
        viewModel.result.observe(this, Observer {
            observeViewModel()
        })
        // A tap on the confirm panel takes the photo when a face is ready (ResponseObserver kind 2).
        viewModel.clickEvent.observe(this, ResponseObserver(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * The text starts as one string and is swapped for another when autoPhoto is 1. It is wrapped
     * in a Ref so TaskRunnable can read and change it, kept in defaultTextRunnable, then run once.
     * Any exception, such as getString failing while the fragment is detached, is only logged.
     */
    fun updateDefaultText() {
        try {
            val settings = EventDatabase.instance?.settings
            val text = Ref.ObjectRef<String>()
            text.element = getString(2131886331)
            if (settings?.autoPhoto == 1) {
                text.element = getString(2131886319)
            }
            val taskHolder = TaskRunnable(this, Ref.IntRef(), text, 0)
            defaultTextRunnable = taskHolder
            taskHolder.run()
        } catch (e: Exception) {
            Log.e("atualizarTextoPadrao", e.toString())
        }
    }

    fun deletePhotoFile() {
        if (photoFile.exists()) photoFile.delete()
    }

    /**
     * Visibility is set before the animation starts, so showView slides in from above and hideView
     * slides out upward.
     */
    fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down))
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
    }

    /**
     * The message panel is always hidden first. It is shown again with msg only when isVisible is
     * true, so showMessage(null, false) just clears it.
     */
    fun showMessage(msg: String?, isVisible: Boolean) {
        binding.faceOverlay.invalidate()
        binding.contentLayout.visibility = View.GONE
        if(isVisible) {
            setViewVisibility(false)
            binding.contentLayout.visibility = View.VISIBLE
            binding.messageText.text = msg
        }
    }

    /**
     * Unlike the resting screen, the default branch here always returns to the facial camera,
     * whatever marking type is saved.
     */
    fun navigateByMarkingType() {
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
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_modulo_to_cameraFacial, null)
                }
            }
        }
    }

    /**
     * Both branches speak a message, put the face bitmap over a status icon and slide in the
     * footer panel. Only success writes to the database, and both end the transaction and schedule
     * FacialRunnable kind 4.
     */
    fun showRecognitionResult(faceBitmap: Bitmap?, evento: Evento, response: Resposta) {
        if (response.success) {
            val text = getString(R.string.bem_vindo)
            tts.speak(text)
            val drawable = requireContext().applicationContext.getDrawable(R.drawable.ic_success)
            binding.previewImage.setImageDrawable(drawable)
            binding.overlayImage.setImageBitmap(faceBitmap)

            // Animate the photo panel and update the header, title, and subtitle
            showView(binding.footerLayout)
            // A dtevento in year-month-day form followed by 08:15:30 shows as 08:15:30, and a null
            // dtevento shows Sem horário. A string in any other form makes parse throw
            // ParseException.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val date: Date? = evento.dtevento?.let { inputFormat.parse(it) }
            val timeFormatted: String = date?.let { outputFormat.format(it) } ?: "Sem horário"
            binding.confirmText.text = getString(R.string.bem_vindo)
            binding.subtitleText.text = response.nome

            binding.titleText.text = timeFormatted

            binding.confirmText.setTextColor(requireContext().applicationContext.getColor(R.color.success_text))
            binding.subtitleText.setTextColor(requireContext().applicationContext.getColor(R.color.success_text))
            binding.titleText.setTextColor(requireContext().applicationContext.getColor(R.color.success_text))

            // save data
            evento.nome = response.nome
            evento.depto = response.depto
            evento.cod_evento_nuvem = response.cod_evento?.toInt()
            // The event is marked as read and keeps the whole response text before it is saved.
            evento.lido = 1
            evento.retorno_nuvem = response.toString()
            EventDatabase.instance?.saveEvent(evento)
            // The transaction is marked successful only on this branch, so the endTransaction call
            // below commits on success and not on failure.
            EventDatabase.instance?.markTransactionSuccessful()
        } else {
            val text = getString(R.string.nao_reconhecido)
            tts.speak(text)
            val drawable = requireContext().applicationContext.getDrawable(R.drawable.ic_error)
            binding.previewImage.setImageDrawable(drawable)
            binding.overlayImage.setImageBitmap(faceBitmap)

            // Animate the photo panel and update the header, title, and subtitle
            showView(binding.footerLayout)
            binding.confirmText.text = getString(R.string.nao_reconhecido)
            binding.subtitleText.text = response.nome

            binding.cancelText.text = response.info

            binding.confirmText.setTextColor(requireContext().applicationContext.getColor(R.color.error_text))
            binding.subtitleText.setTextColor(requireContext().applicationContext.getColor(R.color.error_text))
            binding.cancelText.setTextColor(requireContext().applicationContext.getColor(R.color.error_text))
        }

        // Called on both branches, so every result, recognized or not, closes the transaction.
        EventDatabase.instance?.endTransaction()

        val handler = Handler(Looper.getMainLooper())
        // After 3.7 seconds, long enough for the spoken message and the panel to be seen,
        // FacialRunnable kind 4 runs on the main thread.
        handler.postDelayed(FacialRunnable(this, 4), 3700)
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

        val handler = Handler(Looper.getMainLooper())
        // FacialRunnable kind 3 follows the toast after 2 seconds.
        handler.postDelayed(FacialRunnable(this, 3), 2000)
    }

    fun takePhoto() {
        // A second tap while a capture is running returns at once. The flag stays true until
        // something clears it; within this class only onCreate sets it back to false.
        if(capturing) return
        capturing = true
        // A new capture starts its retry count from zero.
        retryCount = 0

        showMessage(null, false)
        setViewVisibility(true)

        // Salva a foto no arquivo e entrega o bitmap ao callback quando estiver pronto
        val photoResult = fotoapparat.takePicture()
        // The photo is written to photoFile, and the bitmap reaches FaceCaptureLambda asynchronously
        // once it is decoded.
        photoResult.saveToFile(photoFile)
        // FaceCaptureLambda's photo path (taskId 1) with IndexedListener index 0 handles a Facial
        // photo; the cast gives the raw Java Function1 the parameter type whenAvailable takes.
        photoResult.toBitmap().whenAvailable(FaceCaptureLambda(1, 1, IndexedListener(this, 0)) as Function1<BitmapPhoto, Unit>)
    }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var defaultTextRunnable: Runnable = NoOpRunnable()
    @JvmField
    val resultHandler = Handler(Looper.getMainLooper())
    /**
     * Passed to requestPermissions in onCreate; the permission answer comes back with this same
     * code.
     */
    private val permissionRequestCode = 1000
    @JvmField
    val threshold = BigDecimal(0.6)

    companion object {
        // Static, so one flag covers every Facial instance in the process.
        @JvmField
        var capturing = false
    }

}
