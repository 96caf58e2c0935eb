/*
 * Click handler for a dialog button that sends the user to the system location settings.
 */
package dialogs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/**
 * OK of the "enable GPS and passive location" dialog: kind 1 opens the system location settings
 * from the activity in target.
 */
class DialogActions(val kind: Int, val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // No other branch exists, so every kind opens the settings. target must be an Activity, or
        // the cast throws.
        when (kind) {
            else -> (target as Activity).startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
