/*
 * Intercepts every Back press for the activity, because the callback is created enabled. It pops
 * the navigation stack only when a screen lies below the current one.
 */
package callbacks

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import br.com.meldatra.MainActivity
import br.com.meldatra.R

/**
 * Back on the kiosk goes back one screen; on the start screen nothing is left to pop and the app
 * stays open.
 */
class BackCallback(val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The cast requires navHostFragment to be a NavHostFragment in the activity's layout;
        // anything else makes it throw.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // popBackStack alone would pop the start screen too and leave the host empty.
        if (host.navController.previousBackStackEntry != null) {
            host.navController.popBackStack()
        }
    }
}
