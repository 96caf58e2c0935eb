/*
 * Runs a QR code scanning screen: onCreate builds the layout binding and view model, starts a
 * continuous barcode decoder through a CaptureManager tied to the layout's scanner view, activates
 * the face SDK and text-to-speech, and asks for the last known location. The lifecycle methods
 * pause and resume that CaptureManager and stop the photo camera if it was created. onStop removes
 * pending callbacks from the three main-thread handlers. getCurrentLocation decides, from stored
 * settings, whether a fix is needed and whether it may be used. updateStatusIcon reopens the
 * screen the settings point to. Many fields are @JvmField so the runnables and listeners built
 * with this fragment can read and change them directly.
 */
package br.com.meldatra.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import br.com.meldatra.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.kbyai.facesdk.FaceSDK
import app.database.EventDatabase
import app.database.Speaker
import app.list.binding.QrcodeBinding
import io.fotoapparat.Fotoapparat
import com.ifractal.android.liblocationsmanager.LifecycleApp
import app.tasks2.ActionRunnable
import app.tasks2.BarcodeScanListener
import app.tasks2.LocationCallbacks
import app.tasks2.NoOpRunnable
import app.tasks2.ObservingFragment
import app.tasks2.QrcodeRunnable
import app.tasks2.ResponseObserver
import app.tasks2.ScanResponseHandler
import app.tasks2.TaskRunnable
import viewmodel.QrcodeViewModel
import app.viewmodel.ScreenViewModel
import java.io.File
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

class Qrcode : ObservingFragment() {

    /**
     * Inflated in onCreate rather than in onCreateView, so every call to onCreateView returns this
     * same root view.
     */
    lateinit var binding: QrcodeBinding
    private var rootView: View? = null
    /**
     * Holds the same object as viewModel and is exposed through getViewModel.
     */
    private var rootContainer: ScreenViewModel? = null

    lateinit var viewModel: QrcodeViewModel
    @JvmField
    val threshold = BigDecimal(0.7) // ajuste conforme sua regra
    @JvmField
    var retryCount = 0
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Passed to requestPermissions in onCreate, so a permission result has to be matched against
     * this same value.
     */
    private val permissionRequestCode = 1000
    lateinit var fotoapparat: Fotoapparat

    @JvmField
    var textRunnable: Runnable = NoOpRunnable()

    /**
     * All three handlers use the main looper, so anything posted to them runs on the UI thread.
     */
    @JvmField
    val textHandler = Handler(Looper.getMainLooper())
    @JvmField
    val cameraHandler = Handler(Looper.getMainLooper())

    /**
     * Created on the first onResume. onStop reads it, which works because onResume always runs
     * before onStop.
     */
    lateinit var runnable: QrcodeRunnable

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var pendingRunnable: ActionRunnable? = null


    @JvmField
    var cameraRunning: Boolean = false

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares it. onCreate
         * resets it to false.
         */
        @JvmField
        var cameraPaused: Boolean = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    /**
     * The isInitialized check prevents an UninitializedPropertyAccessException when the photo
     * camera was never assigned.
     */
    override fun onPause() {
        super<ObservingFragment>.onPause()
        if (::fotoapparat.isInitialized) {
            fotoapparat.stop()
        }
        capture?.onPause()
    }

    override fun onDestroy() {
        super<ObservingFragment>.onDestroy()
        capture?.onDestroy()
    }

    override fun onResume() {
        super<ObservingFragment>.onResume()

        // Para qualquer câmera que esteja rodando
        if (::fotoapparat.isInitialized) {
            fotoapparat.stop()
        }

        // The runnable is created and started only once per fragment instance. Later resumes keep
        // the existing one.
        if (!::runnable.isInitialized) {
            runnable = QrcodeRunnable(this, 7)
            runnable.run()
        }

        updateDefaultText()
        // The scanner paused in onPause decodes again.
        capture?.onResume()
    }

    /**
     * Stays null until onCreate assigns it, which is why the lifecycle methods use safe calls.
     */
    private var capture: CaptureManager? = null
    /**
     * This instance is the decode callback given to decodeContinuous. A separate
     * BarcodeScanListener is the failure listener of the location request.
     */
    private val locationCallback = BarcodeScanListener(this)

    override fun onStop() {
        super<ObservingFragment>.onStop()
        cameraHandler.removeCallbacks(runnable)
        textHandler.removeCallbacks(textRunnable)

        pendingRunnable?.let { runnable ->
            mainHandler.removeCallbacks(runnable)
        }
    }

    override fun getViewModel(): ScreenViewModel? {
        return rootContainer
    }

    override fun getRootView(): View? {
        return rootView
    }

    lateinit var photoFile: File
    @JvmField
    var tts: Speaker? = null

    @JvmField
    var selectedHumor: String? = null
    @JvmField
    var selectedCostCenter: String? = null
    @JvmField
    var flashOn = false
    @JvmField
    var sdkInitialized = false


    fun updateDefaultText() {
        // The previous text runnable's pending posts are dropped before the field is replaced.
        // Otherwise the old runnable could keep posting next to the new one.
        textHandler.removeCallbacks(textRunnable)
        try {
            val texto = getString(R.string.text_nao_reconhecido)
            textRunnable = TaskRunnable(this, Ref.IntRef(), texto, 1)
            textRunnable.run()
        } catch (e: Exception) {
            // getString throws when the fragment is not attached. In that case the error is only
            // logged and the text is not refreshed.
            Log.e("atualizarTextoPadrao", e.toString())
        }
    }

    /**
     * photoFile is assigned only in photo mode; without it there is nothing to delete.
     */
    fun deleteTempFile() {
        if (!::photoFile.isInitialized) return
        if (photoFile.exists()) {
            photoFile.delete()
        }
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.simple_fade_in))
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.simple_fade_out))
    }

    /**
     * The status label is always hidden first. Calling with show = false just hides it; show =
     * true hides the other views and then shows the label with the given text.
     */
    fun showStatusText(status: String?, show: Boolean) {
        binding.faceView.invalidate()
        binding.barcodeScanner.rootView.findViewById<TextView>(R.id.dynamicStatus).visibility =
            View.GONE

        if (show) {
            setViewVisibility(false)
            binding.barcodeScanner.rootView.findViewById<TextView>(R.id.dynamicStatus).visibility =
                View.VISIBLE

            binding.barcodeScanner.rootView.findViewById<TextView>(R.id.dynamicStatus).text = status
        }
    }

    // Reabre a tela de destino conforme as configurações
    fun updateStatusIcon() {
        // findNavController needs the fragment to be attached, so nothing happens when it is
        // detached.
        if (isAdded) {
            val settings = EventDatabase.instance?.getSettings()
            val navController = findNavController()
            // Mood wins over cost center. For example, mood = 0, costCenter = 1 and an empty cc
            // gives R.id.qrcode.
            val iconRes = when {
                settings != null && settings.mood == 1 -> R.id.humor
                settings != null && settings.costCenter == 1 && !EventDatabase.instance?.getSettings()?.cc.isNullOrEmpty() -> R.id.centro_custo

                else -> R.id.qrcode
            }
            // The inclusive popBackStack removes the target destination and everything above it,
            // so navigate then creates a fresh instance.
            navController.popBackStack(iconRes, true)
            navController.navigate(iconRes, null)
        }
    }

    @JvmField
    var lastMessage: String? = null
    private fun showToast(message: String?) {
        Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_SHORT).show()
        // Runs on a new main-looper handler that onStop does not clear, so it still fires 2000 ms
        // later.
        Handler(Looper.getMainLooper()).postDelayed(QrcodeRunnable(this, 3), 2000)
    }

    fun getCurrentLocation(): Location? {
        // Returns null without any message when no settings are stored.
        val settings = EventDatabase.instance?.getSettings() ?: return null
        if (ActivityCompat.checkSelfPermission(
                requireContext().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext().applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // A missing permission stops the method only when gpsRequired is 1. Any other value
            // falls through to the checks below.
            if (settings.gpsRequired == 1) {
                val message = getString(R.string.gps_is_required)
                showToast(message)
                return null
            }
        }
        val defaultLocation = Location("").apply {
            latitude = 0.0
            longitude = 0.0
        }
        // When GPS is not required, the result is a placeholder at 0,0 whose provider name is
        // empty.
        if (settings.gpsRequired == 0) {
            return defaultLocation
        } else {
            val location = LifecycleApp.getLastLocation()
            // A null last location leads to a null result without a toast. Example: a fix is
            // present and not mock, but AUTO_TIME is 0, so the automatic-settings toast is shown
            // and null is returned.
            val gpsStatus: String? = if (location == null) {
                null
            } else {
                // Location.isMock exists only from API 31, hence the SDK check before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && location.isMock) {
                    getString(R.string.fake_gps_disabled)
                } else if (Settings.Global.getInt(
                        requireContext().applicationContext.contentResolver,
                        Settings.Global.AUTO_TIME,
                        0
                    ) == 1
                ) {
                    null
                } else {
                    getString(R.string.automatic_settings_required)
                }
            }
            if (gpsStatus != null) {
                showToast(gpsStatus)
                return null
            }
            return location
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<ObservingFragment>.onCreate(savedInstanceState)
        retainInstance = false
        binding = QrcodeBinding.inflate(layoutInflater)
        viewModel = QrcodeViewModel()
        rootContainer = viewModel
        rootView = binding.confirmationPanel.root
        // Observation starts only after binding, viewModel, rootContainer and rootView are set,
        // because the observers can reach them through the overrides.
        observeViewModel()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (ActivityCompat.checkSelfPermission(
                requireContext().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext().applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only fine location is requested here, even though either permission passes the check
            // above. The last location is fetched only when permission already exists.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                permissionRequestCode
            )
        } else {
            // The last-known location goes to the success listener; a failure goes to the
            // failure listener.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(LocationCallbacks(2, ScanResponseHandler(this, 0)))
                .addOnFailureListener(BarcodeScanListener(this))
        }
        // The keep-screen-on flag is set on the whole activity window, not just this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Both stay null when there are no arguments or the keys are absent.
        selectedHumor = arguments?.getString("humor_selecionado")
        selectedCostCenter = arguments?.getString("cod_centro_custo_selecionado")

        tts = Speaker(requireContext().applicationContext)
        val licensePath = getString(R.string.license_path)
        // init runs only after a successful activation, so sdkInitialized is true only when both
        // calls return SDK_SUCCESS.
        var status = FaceSDK.setActivation(licensePath)
        if (status == FaceSDK.SDK_SUCCESS) {
            status = FaceSDK.init(requireContext().applicationContext.assets)
        }
        sdkInitialized = (status == FaceSDK.SDK_SUCCESS)
        cameraPaused = false
        if (::fotoapparat.isInitialized) {
            fotoapparat.stop()
        }
        val settings = EventDatabase.instance?.getSettings()
        val cameraSettings = CameraSettings()
        // Camera id 0 is the default. It becomes 1 only when qrcodeCameraFront is 1.
        cameraSettings.requestedCameraId = 0
        if (settings != null && settings.qrcodeCameraFront == 1) {
            cameraSettings.requestedCameraId = 1
        }
        // The camera settings are applied before the CaptureManager is created and opens the
        // camera.
        binding.barcodeScanner.setCameraSettings(cameraSettings)

        if (::fotoapparat.isInitialized) {
            fotoapparat.stop()
        }
        val capture = CaptureManager(requireActivity(), binding.barcodeScanner)
        this.capture = capture
        capture.initializeFromIntent(requireActivity().intent, null)
        // The missing-camera-permission dialog is turned off, so a missing permission shows no
        // prompt from the scanner.
        capture.setShowMissingCameraPermissionDialog(false)
        capture.decode()
        // onResume starts the camera preview here, because the fragment's own onResume comes later
        // in the lifecycle.
        capture.onResume()
        // An alpha of 204 out of 255 makes the mask about 80 percent opaque black.
        binding.barcodeScanner.viewFinder.setMaskColor(Color.argb(204, 0, 0, 0))
        binding.barcodeScanner.viewFinder.setLaserVisibility(false)
        // Leitura contínua do QR code
        binding.barcodeScanner.decodeContinuous(locationCallback)


        // The fragment itself is the lifecycle owner, not its view, so this observer stays active
        // until the fragment is destroyed.
        this.viewModel.status.observe(
            this,
            ResponseObserver(this, 4)
        )
    }
}
