/*
 * A fragment that inflates its binding in onCreate and returns that root from onCreateView. A mood
 * click reaches the view model's selectedMood, which ResponseObserver kind 3 watches, and
 * onRippleFinished later shows the confirmation card and its panel together. A HumorTask of kind 0
 * ticks once a second while the screen is resumed, and one of kind 1 runs once after the first
 * layout.
 */
package br.com.meldatra.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.meldatra.R
import app.list.binding.HumorBinding
import app.tasks2.HumorTask
import app.tasks2.ObservingFragment
import app.tasks2.ResponseObserver
import app.viewmodel.ScreenViewModel
import viewmodel.HumorViewModel

/**
 * Mood screen: eight moods; the picked one ripples (ResponseObserver kind 3), then the
 * confirmation card opens and confirm goes on with humor_selecionado (HumorClickListener). 120 s
 * without a choice go to the rest screen (HumorTask kind 0).
 */
class Humor : ObservingFragment() {

    lateinit var binding: HumorBinding
    private lateinit var viewModel: HumorViewModel
    /**
     * Both stay null until onCreate, and getViewModel and getRootView return them unchanged.
     */
    private var baseViewModel: ScreenViewModel? = null
    private var rootView: View? = null

    override fun getViewModel(): ScreenViewModel? {
        return baseViewModel
    }

    override fun getRootView(): View? {
        return rootView
    }

    /** The eight mood items, sized by HumorTask kind 1 once the rows are laid out. */
    lateinit var buttons: List<View>

    /** Colour of the picked mood, used for the confirmation card's text. */
    @JvmField
    var moodColor = 0

    /** Seconds counted by HumorTask kind 0. */
    @JvmField
    var retryCount = 0

    /**
     * A main-thread handler, so the posted HumorTask runs on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var pendingRunnable: HumorTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent before the view exists, so onCreateView only returns
        // binding.root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.humor, null, false)
        viewModel = HumorViewModel()
        binding.bindViewModel(viewModel)
        baseViewModel = viewModel
        rootView = binding.commentContent.root
        // Runs after baseViewModel and rootView are assigned, so both getters already return them.
        observeViewModel()

        // The mood items' roots, the children of the rows, which take LinearLayout params.
        buttons = listOf(
            binding.happyMood.root, binding.boredMood.root,
            binding.satisfiedMood.root, binding.angryMood.root,
            binding.animatedMood.root, binding.sadMood.root,
            binding.calmMood.root, binding.afflictedMood.root
        )

        // The confirmation card stays hidden until a mood has been picked.
        setFirstVisible(false)
        // Hides the card's parent panel too, so at first nothing covers the moods.
        setSecondVisible(false)

        // Observed with the fragment as owner, so the observer is added once per fragment, not
        // once per view.
        viewModel.selectedMood.observe(this, ResponseObserver(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so it runs after the first layout, when the row has its size.
        binding.moodRow3.post(HumorTask(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // The idle count starts again each time the screen is shown.
        retryCount = 0
        // The same HumorTask is reused across resumes, and removing it before posting keeps only
        // one tick queued.
        val runnable = pendingRunnable ?: HumorTask(this, 0)
        pendingRunnable = runnable
        mainHandler.removeCallbacks(runnable)
        mainHandler.postDelayed(runnable, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Stops the tick while paused; onResume resets retryCount to 0 before restarting it.
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
    }

    /** The confirmation card. */
    fun setFirstVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden card takes no space in the layout.
        binding.stateView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The panel that holds the confirmation card over the moods. */
    fun setSecondVisible(visible: Boolean) {
        (binding.stateView.root.parent as View).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Called by ActionRunnable kind 0 when the picked mood's ripple has played for a second. */
    fun onRippleFinished(show: Boolean) {
        // Both calls get the same flag, so the panel and card are shown or hidden together, and
        // false hides both again.
        setSecondVisible(show)
        setFirstVisible(show)
    }
}
