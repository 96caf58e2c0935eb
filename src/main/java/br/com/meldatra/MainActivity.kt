/*
 * Sets up the app's main screen: it applies the stored or device language, opens the shared
 * EventDatabase, picks the navigation start screen from the first-run flag and stored settings,
 * and handles location permission results. The companion object holds state that other classes
 * read and write, such as the binding, the time slots, the record list and the syncing flag.
 * attachBaseContext runs first and sets AppPreferences.generalSharedPrefs, which the later
 * lifecycle methods rely on. onResume creates and runs a TaskRunnable, and onPause removes it from
 * the main-thread handler; popupSync and DelayedUiUpdate together allow only one sync toast every
 * few seconds.
 */
package br.com.meldatra

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import br.com.meldatra.adapter.HorariosLayoutManagerSlider
import app.list.binding.ActivityMainBinding
import callbacks.BackCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.ifractal.android.liblocationsmanager.LifecycleApp
import app.database.AccessRequester
import app.database.AppPreferences
import app.database.EventDatabase
import dialogs.DialogActions
import app.handlers.DestinationUpdater
import app.handlers.DelayedUiUpdate
import app.handlers.DialogDismissListener
import app.handlers.ValidationResponseHandler
import app.ui.AppHelper
import horarios.HorariosAdapter
import app.adapter.UltimosRegistrosAdapter
import listeners.HorarioClickListener
import listeners.SliderCallback
import model.AppLanguage
import app.model.AppointmentType
import app.model.ItemsHorarios
import model.LanguageMode
import kotlin.jvm.internal.Ref
import app.tasks2.LocationCallbacks
import app.tasks2.QrResponseHandler
import app.tasks2.TaskRunnable
import android.widget.Toast
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView

class MainActivity : AppCompatActivity() {
    /**
     * Main-thread handler shared by onPause, which removes the current runnable from it, and
     * popupSync, which posts the delayed reset of loaded on it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Replaced on every onResume; onPause reads it, which works because Android always calls
     * onResume before onPause.
     */
    lateinit var runnable: TaskRunnable

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 2

        /**
         * Assigned in onCreate before setContentView; setupHorarios reaches the footer recycler
         * through it, so it must not run before onCreate.
         */
        lateinit var binding: ActivityMainBinding

        /**
         * Filled by setupHorarios with 48 half-hour slots and handed to the slider adapter.
         */
        var horarios: ArrayList<ItemsHorarios>? = null

        @JvmField
        var sistemaName: String? = null

        @JvmField
        var urlSistema: String? = null

        @JvmField
        var registrosAdapter: UltimosRegistrosAdapter? = null

        lateinit var helper: AccessRequester

        @JvmField
        var registros: ArrayList<*>? = null

        /**
         * Set to true in onStart only when both sistema and url_sistema are stored, just before
         * the validation fetch starts.
         */
        @JvmField
        var syncing = false
    }

    lateinit var viewModel: AppHelper

    /**
     * Guard flag for popupSync; DelayedUiUpdate is posted to clear it.
     */
    @JvmField
    var loaded = false

    @JvmField
    var permissions = arrayListOf("android.permission.CAMERA")

    /**
     * The px16 dimension converted to whole pixels, refreshed in onStart and navigateToStart;
     * setupHorarios takes it twice off each side of the slider padding.
     */
    var padding: Int = 0

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationCallbacks(5, this))

    /**
     * Runs before onCreate, so the preferences are attached here first because every
     * AppPreferences call below reads them. A stored language is kept unless it is missing or the
     * mode is AUTOMATICO; in that case the device language decides: "en" gives INGLES, "es" gives
     * ESPANHOL and anything else, for example "fr", gives PORTUGUES.
     */
    override fun attachBaseContext(base: Context) {
        val preferences = base.getSharedPreferences(base.getString(R.string.app_name), 0)

        AppPreferences.generalSharedPrefs = preferences

        val locale = Locale.getDefault()

        if (AppPreferences.getLanguage() == null || AppPreferences.getLanguageMode() == LanguageMode.AUTOMATICO) {
            val language = locale?.language

            if (language == "en") {
                AppPreferences.setLanguage(AppLanguage.INGLES)
            } else if (language == "es") {
                AppPreferences.setLanguage(AppLanguage.ESPANHOL)
            } else {
                AppPreferences.setLanguage(AppLanguage.PORTUGUES)
            }
        }

        // Falls back to "pt" when no language code can be read; the wrapped context passed to
        // super makes resource lookups use this locale.
        val newLocale = Locale(AppPreferences.getLanguage()?.code ?: "pt")

        Locale.setDefault(newLocale)

        val configuration = Configuration()

        configuration.setLocale(newLocale)

        val newContext = base.createConfigurationContext(configuration)

        super.attachBaseContext(newContext)
    }

    /**
     * Repeats the language choice of attachBaseContext after a configuration change, so a device
     * language change is written back to the preferences and Locale.setDefault when the mode is
     * automatic.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val context = applicationContext

        val preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0)

        AppPreferences.generalSharedPrefs = preferences

        val locale = Locale.getDefault()

        if (AppPreferences.getLanguage() == null || AppPreferences.getLanguageMode() == LanguageMode.AUTOMATICO) {
            val language = locale?.language

            if (language == "en") {
                AppPreferences.setLanguage(AppLanguage.INGLES)
            } else if (language == "es") {
                AppPreferences.setLanguage(AppLanguage.ESPANHOL)
            } else {
                AppPreferences.setLanguage(AppLanguage.PORTUGUES)
            }
        }

        val newLocale = Locale(AppPreferences.getLanguage()?.code ?: "pt")

        Locale.setDefault(newLocale)

        val configuration = Configuration()

        configuration.setLocale(newLocale)

        context.createConfigurationContext(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = applicationContext

        // Large and extra-large screens may rotate freely; every smaller screen is locked to
        // portrait.
        if ((application.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE || (application.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // will make the screen adjust according to the phone's orientation eg portrait or landscape
        } else {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The splash screen API is installed only from API 31; a keep condition that always
        // returns false lets it close at the first frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val splashScreen = installSplashScreen()

            splashScreen.setKeepOnScreenCondition { false }
        }

        // Inflated without a parent; the root is attached later by setContentView, after the
        // database and preferences exist.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)

        val root = binding.root

        viewModel = AppHelper(2)

        val preferences = getSharedPreferences(getString(R.string.app_name), 0)

        AppPreferences.generalSharedPrefs = preferences

        helper = AccessRequester(this)

        // Database is opened and its script run before any navigation, because navigateToStart
        // reads settings from EventDatabase.instance.
        val database = EventDatabase(this, applicationContext)

        EventDatabase.instance = database

        database.executeSqlScript(database.writableDatabase)

        enableEdgeToEdge()

        setContentView(root)

        val bottomNav = findViewById<View>(R.id.bottomNavigationView)

        // With edge-to-edge enabled, the system bar insets are applied as padding on the bottom
        // navigation so it stays clear of the bars; the insets are returned unchanged for other
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(bottomNav) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The flag defaults to true, so a missing key counts as a first run.
        val isFirstRun = AppPreferences.generalSharedPrefs.getBoolean("primeiro_acesso", true)

        if (!isFirstRun) {
            navigateToStart()
        } else {
            // Run your code here for the first run
            val currentPreferences = getSharedPreferences("tipoRegistro", Context.MODE_PRIVATE)

            if (currentPreferences.contains("facial")) {
                AppPreferences.setTipoRegistro(AppointmentType.FACIAL)
            } else if (currentPreferences.contains("qrcode")) {
                AppPreferences.setTipoRegistro(AppointmentType.QRCODE)
            } else {
                AppPreferences.setTipoRegistro(AppointmentType.FACIAL)
            }

            val sistemaPreferences = getSharedPreferences("sistema", Context.MODE_PRIVATE)

            // With a stored sistema, navigateToStart is not called here; the fetch result goes to
            // QrResponseHandler together with these preferences.
            if (sistemaPreferences.contains("sistema")) {
                val sistema = sistemaPreferences.getString("sistema", "")

                AppPreferences.setSistema(sistema.toString())

                AppHelper.fetchSystemUrl(QrResponseHandler(sistemaPreferences, 3, this))
            } else {
                navigateToStart()
            }
        }

        onBackPressedDispatcher.addCallback(this, BackCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()

        val instance = EventDatabase.instance

        instance?.close()
    }

    override fun onPause() {
        super.onPause()

        handler.removeCallbacks(runnable)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 2 is handled. With neither fine nor coarse location granted, the GPS
        // dialog appears only when settings require GPS and the GPS, network and passive providers
        // are all off. With either permission granted, location updates start.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                val instance = EventDatabase.instance

                val settings = instance?.getSettings()

                if (settings?.gpsRequired == 1 && !LifecycleApp.locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    ) && !LifecycleApp.locationManager.isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                    ) && !LifecycleApp.isPassiveProviderEnabled()
                ) {
                    showConfirmDialog()
                } else {
                    return
                }
            } else {
                LifecycleApp.instance.startLocationUpdates()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Two fresh IntRef holders, both starting at 0, are handed to a new TaskRunnable, which
        // runs at once on every resume.
        val intRef1 = Ref.IntRef()

        val intRef2 = Ref.IntRef()

        runnable = TaskRunnable(intRef2, this, intRef1)

        runnable.run()
    }

    override fun onStart() {
        super.onStart()

        // The list is reset to empty on each start and filled with upcoming events only when the
        // database instance had to be created again.
        registros = ArrayList<Any>()

        if (EventDatabase.instance == null) {
            val database = EventDatabase(this, applicationContext)

            EventDatabase.instance = database

            database.executeSqlScript(database.writableDatabase)

            registros = EventDatabase.instance?.getUpcomingEvents()
        }

        padding = getResources().getDimension(R.dimen.px16).toInt()


        // Syncing starts only when both the system name and its URL are stored; the old-event
        // cleanup below runs only in that case.
        if (AppPreferences.generalSharedPrefs.getString("sistema", null) != null && AppPreferences.generalSharedPrefs.getString("url_sistema", null) != null) {

            syncing = true

            AppHelper.fetchSystemUrl(ValidationResponseHandler(this, 2))

            // Drop events that were already read and are older than 60 days
            EventDatabase.instance?.database?.delete("evento", "dtevento < DATETIME('NOW', 'localtime', '-60 DAY') AND lido = 1", null)
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside or pressing back, so the user must choose
     * a button; the positive action goes to DialogActions with code 1.
     */
    fun showConfirmDialog() {
        val message = getString(R.string.ative_o_gps_e_localizacao_passivo)

        val ok = getString(R.string.ok)

        val cancel = getString(R.string.cancelar)

        val builder = AlertDialog.Builder(this)

        builder.setMessage(message)

        builder.setCancelable(false)

        builder.setPositiveButton(ok, DialogActions(1, this))

        builder.setNegativeButton(cancel, DialogDismissListener())

        builder.create().show()

        return
    }

    /**
     * Visibility is set before the fade-in starts, so the view is laid out while it animates.
     */
    fun showView(view: View) {
        view.visibility = View.VISIBLE

        view.startAnimation(
            AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.fade_in
            )
        )
    }

    fun hideView(view: View) {
        view.visibility = View.GONE

        view.startAnimation(
            AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.fade_out
            )
        )
    }

    /**
     * Inflates the graph again on every call, sets its start destination and installs it, then
     * registers a DestinationUpdater holding the orientation read at the start of the call.
     */
    fun navigateToStart() {
        val orientation = getResources().getConfiguration().orientation

        padding = resources.getDimension(R.dimen.px16).toInt()

        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        val ctrl = host.navController

        val inflater = host.navController.navInflater.inflate(R.navigation.nav_graph)

        // The start destination is chosen only from API 31; older versions always start at
        // splash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and above, a first run opens tipo_marcacao. Otherwise mood 1 opens humor
            // even when the cost centre is set up; for example, mood 0 with costCenter 1 and a
            // non-empty cc opens centro_custo.
            if (AppPreferences.generalSharedPrefs.getBoolean("primeiro_acesso", true)) {
                inflater.setStartDestination(R.id.tipo_marcacao)
            } else {
                val settings = EventDatabase.instance?.getSettings()

                val id = settings?.mood

                // mood takes precedence; the cost centre screen needs costCenter set to 1 and a
                // non-empty cc.
                if (id == 1) {
                    inflater.setStartDestination(R.id.humor)
                } else if (settings?.costCenter == 1 && !EventDatabase.instance?.getSettings()?.cc.isNullOrEmpty()) {
                    inflater.setStartDestination(R.id.centro_custo)
                } else {
                    // The stored tipo_marcacao is matched against each AppointmentType value;
                    // FACIAL opens facial, while any other type, a null value or no match opens
                    // qrcode.
                    val tipoMarcacao = AppPreferences.generalSharedPrefs.getString("tipo_marcacao", null)

                    if (AppointmentType.entries.firstOrNull { it.value == tipoMarcacao } == AppointmentType.FACIAL) {
                        inflater.setStartDestination(R.id.facial)
                    } else {
                        inflater.setStartDestination(R.id.qrcode)
                    }
                }
            }
        } else {
            inflater.setStartDestination(R.id.splash)
        }

        ctrl.setGraph(inflater, null)

        // Create listener
        val listener = DestinationUpdater(this, orientation)

        // Register listener
        ctrl.addOnDestinationChangedListener(listener)
    }

    fun setupHorarios() {
        // Builds 48 labels, two per hour: "00:00", "00:30" through "23:30".
        val horariosList = (0..23).flatMap { i ->
            listOf(
                ItemsHorarios(String.format("%02d:00", i)),
                ItemsHorarios(String.format("%02d:30", i))
            )
        }

        MainActivity.Companion.horarios = ArrayList(horariosList)

        var recycler = MainActivity
            .Companion
            .binding.footerViews!!.recyclerView

        val padding: Int
        // The full screen width in pixels is read from the default display metrics before API 30,
        // and through a display context for the default display from API 30 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            padding = displayMetrics.widthPixels
        } else {
            val display = (applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
            val context = applicationContext.createDisplayContext(display!!)
            padding = context.resources.displayMetrics.widthPixels

        }

        // Center the selected item horizontally
        val newPadding = padding / 2 - this.padding * 2
        recycler.setPadding(newPadding, 0, newPadding, 0)

        // Layout manager, fling listener and adapter are cleared first so a fling listener from an
        // earlier call does not remain when the slider is set up again.
        recycler.setLayoutManager(null)
        recycler.onFlingListener = null
        recycler.adapter = null
        recycler.layoutManager = HorariosLayoutManagerSlider(this, 1).apply {
            this.setOrientation(RecyclerView.HORIZONTAL)
            ignoreNextIdle = true
            callback = SliderCallback(recycler, this@MainActivity)
        }

        recycler.adapter = HorariosAdapter(MainActivity.Companion.horarios, HorarioClickListener(recycler))
    }

    /**
     * Short helper for classes that hold this activity and need a string resource.
     */
    fun text(id: Int): String {
        return getString(id)
    }

    /**
     * Shows the sync message once; loaded stays set until DelayedUiUpdate clears it 3 s later, so
     * the events of one sync round give a single popup.
     */
    fun popupSync(message: String, show: Boolean) {
        // While loaded is true, further calls are ignored, and nothing is shown when show is
        // false.
        if (show && !loaded) {
            loaded = true

            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

            handler.postDelayed(DelayedUiUpdate(this, 2), 3000)
        }
    }
}
