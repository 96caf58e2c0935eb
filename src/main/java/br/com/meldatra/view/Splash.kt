/*
 * Plays the logo intro once the view exists and leaves the next step to the animator listener,
 * which receives this fragment. The binding is inflated once in onCreate and returned by
 * onCreateView. The animator set is built and started in onViewCreated and stopped in
 * onDestroyView.
 */
package br.com.meldatra.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.meldatra.R
import app.list.binding.SplashBindingImpl
import app.tasks2.AnimatorCallbackAdapter
import app.tasks2.ObservingFragment
import app.viewmodel.ScreenViewModel

/**
 * Splash screen, the start below API 31: the logo fades and grows in, and 250 ms after the
 * animation ends TaskRunnable kind 3 routes to the first screen.
 */
class Splash : ObservingFragment() {

    lateinit var binding: SplashBindingImpl

    /**
     * Held only so onDestroyView can stop the set it started. It is null until the first
     * onViewCreated.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * This screen has no view model and no loading panel, so both base getters return null.
     */
    override fun getViewModel(): ScreenViewModel? {
        return null
    }

    override fun getRootView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.splash, null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val animatorSet = AnimatorSet()
        this.animatorSet = animatorSet
        // The three run in parallel on one view, so the logo starts invisible at 60% size and ends
        // opaque at full size.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.image, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(binding.image, View.SCALE_X, 0.6f, 1f),
            ObjectAnimator.ofFloat(binding.image, View.SCALE_Y, 0.6f, 1f)
        )
        // The duration applies to each child animator, so the whole intro lasts one second.
        animatorSet.duration = 1000
        animatorSet.addListener(AnimatorCallbackAdapter(0, this))
        animatorSet.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A splash replaced before its animation ends must not route any more.
        animatorSet?.removeAllListeners()
        // Listeners are removed first because cancel reports the end to any listener still
        // attached, and that listener would route.
        animatorSet?.cancel()
    }
}
