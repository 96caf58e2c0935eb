/*
 * Click listener that cancels the dialog it belongs to. It then stores the current time, in epoch
 * milliseconds, in the default shared preferences under a key taken from a string resource.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        // Remembers when the dialog was dismissed
        Context context = ((Dialog) dialogInterface).getContext();
        Date date = new Date();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(context.getString(2131886321), date.getTime());
        // apply writes in the background, so the click returns without waiting for the disk.
        editor.apply();
    }
}
