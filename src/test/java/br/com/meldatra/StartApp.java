/*
 * Runs the app once under Robolectric as a launcher. An optional system property redirects the
 * lookup URL, and the activity is built and idled for three seconds. It then prints the current
 * navigation label and every visible text, and draws the decor view into a PNG. Native graphics
 * mode is what makes drawing produce real pixels, and the mdpi qualifier gives one pixel per dp,
 * so the screen is 600 pixels wide.
 */
package br.com.meldatra;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs MainActivity inside Robolectric (the Android host here), lets it
 * settle, prints the screen it reached and its visible texts, and saves target/screenshots/start.png.
 * -Dponto.url points the app's lookup URL at a server (the stand-in in stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h960dp-mdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        String url = System.getProperty("ponto.url");
        if (url != null) {
            // lookupUrl is a public static field, so it is set with a null target before the
            // activity exists, and the activity's first requests use the given URL.
            Class.forName("app.ui.AppHelper").getField("lookupUrl").set(null, url);
        }
        // Loaded by name; asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> main = Class.forName("br.com.meldatra.MainActivity").asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(main).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(0x7f090177);
        System.out.println("screen: " + host.getNavController().getCurrentDestination().getLabel());
        print(root);
        // Sized from the laid-out decor view; createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshots/start.png");
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
