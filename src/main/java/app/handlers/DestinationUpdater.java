/*
 * Keeps the main screen's shared header, schedule and status views in line with the current
 * navigation destination. On each destination change, linearHeader is shown again if it is GONE.
 * If layoutThree is visible, it is hidden along with the header and footer schedule rows, the
 * status row and its divider. A switch on the destination ID then acts on settings read from
 * EventDatabase.instance. Depending on the destination, it rebuilds the upcoming-events schedule
 * through static fields on MainActivity and HorariosLayoutManagerSlider, shows pending and
 * synchronized counts, asks for location or camera permissions, restyles the header, or posts a
 * DelayedUiUpdate. The mode given at construction suppresses the schedule rebuild when it is 2.
 */
package app.handlers;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingProvider;
import app.database.AccessRequester;
import app.database.EventDatabase;
import app.list.binding.ActivityMainBinding;
import app.model.Evento;
import app.model.SystemSettings;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import br.com.meldatra.MainActivity;
import br.com.meldatra.adapter.HorariosLayoutManagerSlider;

import com.google.android.material.divider.MaterialDivider;
import com.ifractal.android.liblocationsmanager.LifecycleApp;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class DestinationUpdater implements NavController.OnDestinationChangedListener {
    /**
     * Supplies showView, hideView, setupHorarios, the permissions field and the application
     * context. The views themselves all come from BindingProvider.getBinding().
     */
    public final MainActivity activity;
    /**
     * Only ever compared with 2. Mode 2 skips the schedule rebuild in the three destinations that
     * have one, and any other value lets it run when settings allow.
     */
    public final int mode;

    public DestinationUpdater(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        applyDestination(navController, navDestination);
    }

    /**
     * Every call starts from the same base: header shown, and the schedule and status area hidden
     * if it was up. Destination IDs that the switch does not list get only this reset.
     */
    public final void applyDestination(NavController navController, NavDestination navDestination) {
        AccessRequester accessRequester = MainActivity.helper;
        // The header is revealed only when it is GONE. This restores it after the two destinations
        // that hide it, once the user navigates elsewhere.
        if (BindingProvider.getBinding().linearHeader.getVisibility() == View.GONE) {
            MainActivity mainActivity = this.activity;
            LinearLayout linearLayout = BindingProvider.getBinding().linearHeader;
            mainActivity.showView(linearLayout);
        }
        // layoutThree's visibility acts as the single signal. When it is visible, it and the
        // schedule rows, status row and divider are hidden together. When it is not visible, those
        // views are left as they are.
        if (BindingProvider.getBinding().layoutThree.getVisibility() == View.VISIBLE) {
            MainActivity mainActivity2 = this.activity;
            LinearLayout linearLayout2 = BindingProvider.getBinding().layoutThree;
            mainActivity2.hideView(linearLayout2);
            MainActivity mainActivity3 = this.activity;
            LinearLayout linearLayout3 = BindingProvider.getBinding().headerViews.rootView;
            mainActivity3.hideView(linearLayout3);
            MainActivity mainActivity4 = this.activity;
            LinearLayout linearLayout4 = BindingProvider.getBinding().footerViews.rootView;
            mainActivity4.hideView(linearLayout4);
            MainActivity mainActivity5 = this.activity;
            LinearLayout linearLayout5 = BindingProvider.getBinding().linearStatus;
            mainActivity5.hideView(linearLayout5);
            MainActivity mainActivity6 = this.activity;
            MaterialDivider materialDivider = BindingProvider.getBinding().dividerLinearStatus;
            mainActivity6.hideView(materialDivider);
        }
        EventDatabase database = EventDatabase.instance;
        // settings is null when EventDatabase.instance is null. Every settings check below tests
        // for null first, so with no database only the styling, camera and delayed-update steps
        // run.
        SystemSettings settings = database != null ? database.getSettings() : null;
        int mode = this.mode;
        // Destination IDs are compared as raw ints. A destination not listed here falls to default
        // and returns right after the reset above.
        switch (navDestination.getId()) {
            case 2131296690:
                // The schedule is rebuilt only when recentRecords is 1 and mode is not 2. For
                // example, recentRecords 1 with mode 2 skips the whole block.
                if (settings != null && settings.recentRecords == 1 && mode != 2) {
                    // These static writes all happen before setupHorarios is called at the end of
                    // this block.
                    MainActivity.sistemaName = null;
                    MainActivity.urlSistema = null;
                    HorariosLayoutManagerSlider.skipSelection = true;
                    EventDatabase database2 = EventDatabase.instance;
                    // registros becomes null when no database instance exists, instead of keeping
                    // the previous list.
                    MainActivity.registros = database2 != null ? database2.getUpcomingEvents() : null;
                    // Header and footer rows get the same pair of backgrounds: one drawable for
                    // both top layouts and another for both bottom layouts.
                    BindingProvider.getBinding().headerViews.topLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165318));
                    BindingProvider.getBinding().headerViews.bottomLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165317));
                    BindingProvider.getBinding().footerViews.topLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165318));
                    BindingProvider.getBinding().footerViews.bottomLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165317));
                    MainActivity mainActivity8 = this.activity;
                    LinearLayout linearLayout6 = BindingProvider.getBinding().layoutThree;
                    // These views are shown only after their backgrounds are set. This reverses
                    // the hide done at the top of applyDestination when layoutThree was visible.
                    mainActivity8.showView(linearLayout6);
                    MainActivity mainActivity9 = this.activity;
                    LinearLayout linearLayout7 = BindingProvider.getBinding().headerViews.rootView;
                    mainActivity9.showView(linearLayout7);
                    MainActivity mainActivity10 = this.activity;
                    LinearLayout linearLayout8 = BindingProvider.getBinding().footerViews.rootView;
                    mainActivity10.showView(linearLayout8);
                    // With no layout manager attached, the onAttachedToWindow call is skipped and the rest still
                    // runs.
                    RecyclerView.LayoutManager layoutManager = BindingProvider.getBinding().footerViews.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onAttachedToWindow(BindingProvider.getBinding().footerViews.recyclerView);
                    }
                    // Called last, once the rows are visible and the footer recycler's layout
                    // manager has been notified.
                    this.activity.setupHorarios();
                }
                // This check is independent of the schedule check above. It runs whenever
                // gpsRequired is 1, whatever mode is.
                if (settings != null && settings.gpsRequired == 1) {
                    MainActivity mainActivity11 = this.activity;
                    // This replaces the activity's permissions field. The camera destination sets
                    // it back to the camera permission before it asks.
                    mainActivity11.permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    // A result of 0 for either location permission is enough to call
                    // LifecycleApp.instance.startLocationUpdates(). Otherwise both are passed to requestPermissions with 2, while the
                    // camera destination passes 1.
                    if (ActivityCompat.checkSelfPermission(mainActivity11.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        LifecycleApp.instance.startLocationUpdates();
                    } else {
                        MainActivity mainActivity12 = this.activity;
                        Collection collection = mainActivity12.permissions;
                        // The array is built from the list assigned just above, so it holds the
                        // fine and coarse location permissions in that order.
                        ActivityCompat.requestPermissions(mainActivity12, (String[]) collection.toArray(new String[0]), 2);
                    }
                }
                // Posted on every visit to this destination, even when settings is null. After 250
                // ms, step 1 restyles the header, icon and detail text.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiUpdate(this.activity, 1), 250L);
                return;
            case 2131296755:
                // This destination only hides the header. The check at the top of applyDestination
                // shows it again on the next destination change.
                MainActivity mainActivity13 = this.activity;
                LinearLayout linearLayout9 = BindingProvider.getBinding().linearHeader;
                mainActivity13.hideView(linearLayout9);
                return;
            case 2131296818:
                MainActivity mainActivity14 = this.activity;
                LinearLayout linearLayout10 = BindingProvider.getBinding().linearHeader;
                mainActivity14.hideView(linearLayout10);
                // requestPermissions is called only when the checkSelfPermission result is not 0. The header stays hidden either
                // way.
                if (ActivityCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    MainActivity mainActivity15 = this.activity;
                    // The permissions field is reassigned only when the camera permission is
                    // missing. When the camera permission is already granted, the field keeps
                    // whatever list an earlier destination stored.
                    mainActivity15.permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA"});
                    Collection collection2 = mainActivity15.permissions;
                    ActivityCompat.requestPermissions(mainActivity15, (String[]) collection2.toArray(new String[0]), 1);
                    return;
                }
                return;
            // Both IDs share one branch, which restyles the header with different color, icon and
            // text-color resources from those DelayedUiUpdate applies.
            case 2131296490:
            case 2131296850:
                MainActivity activity2 = this.activity;
                ActivityMainBinding binding = BindingProvider.getBinding();
                int color = activity2.getApplicationContext().getColor(2131034144);
                binding.linearHeader.setBackgroundColor(color);
                MainActivity activity3 = this.activity;
                ActivityMainBinding binding2 = BindingProvider.getBinding();
                Drawable drawable = activity3.getApplicationContext().getDrawable(2131165409);
                binding2.icon.setImageDrawable(drawable);
                MainActivity activity4 = this.activity;
                ActivityMainBinding binding3 = BindingProvider.getBinding();
                int color2 = activity4.getApplicationContext().getColor(2131034198);
                binding3.detailText.setTextColor(color2);
                return;
            // Rebuilds the schedule under the same condition as the first destination, but with a
            // different pair of top and bottom backgrounds. It has no location step and no delayed
            // update; instead it may show the status counts and then restyles the header
            // immediately.
            case 2131296404:
                if (settings != null && settings.recentRecords == 1 && mode != 2) {
                    MainActivity.sistemaName = null;
                    MainActivity.urlSistema = null;
                    HorariosLayoutManagerSlider.skipSelection = true;
                    EventDatabase database3 = EventDatabase.instance;
                    MainActivity.registros = database3 != null ? database3.getUpcomingEvents() : null;
                    BindingProvider.getBinding().headerViews.topLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165326));
                    BindingProvider.getBinding().headerViews.bottomLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165316));
                    BindingProvider.getBinding().footerViews.topLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165326));
                    BindingProvider.getBinding().footerViews.bottomLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165316));
                    MainActivity mainActivity18 = this.activity;
                    LinearLayout linearLayout12 = BindingProvider.getBinding().layoutThree;
                    mainActivity18.showView(linearLayout12);
                    MainActivity mainActivity19 = this.activity;
                    LinearLayout linearLayout13 = BindingProvider.getBinding().headerViews.rootView;
                    mainActivity19.showView(linearLayout13);
                    MainActivity mainActivity20 = this.activity;
                    LinearLayout linearLayout14 = BindingProvider.getBinding().footerViews.rootView;
                    mainActivity20.showView(linearLayout14);
                    RecyclerView.LayoutManager layoutManager2 = BindingProvider.getBinding().footerViews.recyclerView.getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onAttachedToWindow(BindingProvider.getBinding().footerViews.recyclerView);
                    }
                    this.activity.setupHorarios();
                }
                // The status row and counts appear only when settings.online is 0.
                if (settings != null && settings.online == 0) {
                    // When layoutThree is GONE, it is shown along with the divider and status row.
                    // Otherwise only the divider and status row are shown, and layoutThree keeps
                    // its current visibility.
                    if (BindingProvider.getBinding().layoutThree.getVisibility() == View.GONE) {
                        MainActivity mainActivity21 = this.activity;
                        LinearLayout linearLayout15 = BindingProvider.getBinding().layoutThree;
                        mainActivity21.showView(linearLayout15);
                        MainActivity mainActivity22 = this.activity;
                        MaterialDivider materialDivider2 = BindingProvider.getBinding().dividerLinearStatus;
                        mainActivity22.showView(materialDivider2);
                        MainActivity mainActivity23 = this.activity;
                        LinearLayout linearLayout16 = BindingProvider.getBinding().linearStatus;
                        mainActivity23.showView(linearLayout16);
                    } else {
                        MainActivity mainActivity24 = this.activity;
                        MaterialDivider materialDivider3 = BindingProvider.getBinding().dividerLinearStatus;
                        mainActivity24.showView(materialDivider3);
                        MainActivity mainActivity25 = this.activity;
                        LinearLayout linearLayout17 = BindingProvider.getBinding().linearStatus;
                        mainActivity25.showView(linearLayout17);
                    }
                    EventDatabase database4 = EventDatabase.instance;
                    // Each count comes from its own database lookup. It is null when
                    // EventDatabase.instance is null or the lookup returns null.
                    Evento countPending = database4 != null ? database4.countPending() : null;
                    EventDatabase database5 = EventDatabase.instance;
                    Evento countSynchronized = database5 != null ? database5.countSynchronized() : null;
                    ActivityMainBinding binding4 = BindingProvider.getBinding();
                    // When a count is missing, String.valueOf receives null and the text is set to
                    // the word null rather than throwing.
                    binding4.titleText.setText(String.valueOf(countPending != null ? countPending.pendente : null));
                    ActivityMainBinding binding5 = BindingProvider.getBinding();
                    binding5.subtitleText.setText(String.valueOf(countSynchronized != null ? countSynchronized.sincronizado : null));
                }
                // Runs on every visit, whether or not the schedule or status blocks ran.
                MainActivity activity5 = this.activity;
                ActivityMainBinding binding6 = BindingProvider.getBinding();
                int color3 = activity5.getApplicationContext().getColor(2131034144);
                binding6.linearHeader.setBackgroundColor(color3);
                MainActivity activity6 = this.activity;
                ActivityMainBinding binding7 = BindingProvider.getBinding();
                Drawable drawable2 = activity6.getApplicationContext().getDrawable(2131165409);
                binding7.icon.setImageDrawable(drawable2);
                MainActivity activity7 = this.activity;
                ActivityMainBinding binding8 = BindingProvider.getBinding();
                int color4 = activity7.getApplicationContext().getColor(2131034198);
                binding8.detailText.setTextColor(color4);
                return;
            // Styling only: the same header color, icon and text color as the shared branch above,
            // with no settings checks.
            case 2131296365:
                MainActivity activity8 = this.activity;
                ActivityMainBinding binding9 = BindingProvider.getBinding();
                int color5 = activity8.getApplicationContext().getColor(2131034144);
                binding9.linearHeader.setBackgroundColor(color5);
                MainActivity activity9 = this.activity;
                ActivityMainBinding binding10 = BindingProvider.getBinding();
                Drawable drawable3 = activity9.getApplicationContext().getDrawable(2131165409);
                binding10.icon.setImageDrawable(drawable3);
                MainActivity activity10 = this.activity;
                ActivityMainBinding binding11 = BindingProvider.getBinding();
                int color6 = activity10.getApplicationContext().getColor(2131034198);
                binding11.detailText.setTextColor(color6);
                return;
            // Follows the first destination's schedule, background and location steps exactly. The
            // one difference is that it posts DelayedUiUpdate step 0 instead of step 1.
            case 2131296450:
                if (settings != null && settings.recentRecords == 1 && mode != 2) {
                    MainActivity.sistemaName = null;
                    MainActivity.urlSistema = null;
                    HorariosLayoutManagerSlider.skipSelection = true;
                    EventDatabase database6 = EventDatabase.instance;
                    MainActivity.registros = database6 != null ? database6.getUpcomingEvents() : null;
                    BindingProvider.getBinding().headerViews.topLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165318));
                    BindingProvider.getBinding().headerViews.bottomLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165317));
                    BindingProvider.getBinding().footerViews.topLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165318));
                    BindingProvider.getBinding().footerViews.bottomLayout.setBackground(this.activity.getApplicationContext().getDrawable(2131165317));
                    MainActivity mainActivity28 = this.activity;
                    LinearLayout linearLayout19 = BindingProvider.getBinding().layoutThree;
                    mainActivity28.showView(linearLayout19);
                    MainActivity mainActivity29 = this.activity;
                    LinearLayout linearLayout20 = BindingProvider.getBinding().headerViews.rootView;
                    mainActivity29.showView(linearLayout20);
                    MainActivity mainActivity30 = this.activity;
                    LinearLayout linearLayout21 = BindingProvider.getBinding().footerViews.rootView;
                    mainActivity30.showView(linearLayout21);
                    RecyclerView.LayoutManager layoutManager3 = BindingProvider.getBinding().footerViews.recyclerView.getLayoutManager();
                    if (layoutManager3 != null) {
                        layoutManager3.onAttachedToWindow(BindingProvider.getBinding().footerViews.recyclerView);
                    }
                    this.activity.setupHorarios();
                }
                if (settings != null && settings.gpsRequired == 1) {
                    MainActivity mainActivity31 = this.activity;
                    mainActivity31.permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    if (ActivityCompat.checkSelfPermission(mainActivity31.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        LifecycleApp.instance.startLocationUpdates();
                    } else {
                        MainActivity mainActivity32 = this.activity;
                        Collection collection3 = mainActivity32.permissions;
                        ActivityCompat.requestPermissions(mainActivity32, (String[]) collection3.toArray(new String[0]), 2);
                    }
                }
                // In DelayedUiUpdate, steps 0 and 1 run the same header restyle. So after 250 ms
                // the screen looks as it does after the first destination.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiUpdate(this.activity, 0), 250L);
                return;
            default:
                return;
        }
    }
}
