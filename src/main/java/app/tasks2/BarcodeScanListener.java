/*
 * Handles each barcode the scanner decodes: pauses scanning, then branches on whether the scanned
 * text contains a "|" separator. Text without one is rejected: the scan button icon and the
 * manual-wait text background change, a status message appears, and a QrcodeRunnable in mode 8 is
 * posted to run two seconds later. Text with a separator is split, and its first field is taken as
 * a system name. That name drives an access request whose two callbacks are a QrResponseHandler in
 * mode 1 and a ResponseHandler in mode 3, both given the screen's view model. Failure callbacks
 * are ignored.
 */
package app.tasks2;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.meldatra.R;
import br.com.meldatra.view.Qrcode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.list.binding.QrcodeBinding;
import app.model.Acesso;
import app.database.AccessRequester;
import app.ui.AppHelper;

import com.google.android.gms.tasks.OnFailureListener;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.viewmodel.ScreenViewModel;

/** @noinspection rawtypes*/
public final class BarcodeScanListener implements BarcodeCallback, OnFailureListener {
    /**
     * The Qrcode screen whose binding, view model and fields each scan result updates.
     */
    public final Qrcode activity;
    public BarcodeScanListener(Qrcode activity) {
        this.activity = activity;
    }
    /**
     * Failure reports are accepted and dropped, so nothing on screen changes.
     */
    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void barcodeResult(BarcodeResult scanResult) {
        Qrcode camera = activity;

        camera.setViewVisibility(true);
        camera.setViewVisibility(false);
        QrcodeBinding binding = camera.binding;
        // Pausing keeps further decodes from arriving while this result is handled.
        binding.barcodeScanner.pause();
        camera.cameraRunning = true;

        // Clears any previous status text before either branch sets its own.
        camera.showStatusText(null, false);

        String text = scanResult.getText();
        // The separator decides the branch: "abc" has none and is rejected, while "dek|123" goes
        // on to the system lookup.
        boolean temPipe = contains(text, "|");

        if (!temPipe) {
            QrcodeBinding binding2 = camera.binding;
            ((ImageView) binding2.barcodeScanner.getRootView().findViewById(R.id.iconeBotaoScaneiaButton)).setImageDrawable(camera.requireContext().getApplicationContext().getDrawable(2131165323));

            QrcodeBinding binding3 = camera.binding;
            ((TextView) binding3.barcodeScanner.getRootView().findViewById(R.id.esperaManualText)).setBackgroundColor(Color.argb(204, 0, 0, 0));

            camera.showStatusText(camera.getString(2131886328), true);

            // After 2000 ms the main thread runs QrcodeRunnable mode 8 on this screen.
            new Handler(Looper.getMainLooper()).postDelayed(new QrcodeRunnable(camera, 8), 2000L);
        } else {

            QrcodeBinding binding2 = camera.binding;

            ((ImageView) binding2.barcodeScanner.getRootView().findViewById(R.id.iconeBotaoScaneiaButton)).setImageDrawable(camera.requireContext().getApplicationContext().getDrawable(2131165324));

            camera.setViewVisibility(true);

            // Splits the scanned text on "|", keeping trailing empty parts
            Pattern pattern = Pattern.compile("\\|");
            Matcher matcher = pattern.matcher(text);
            List pipeParts;
            // For "dek|123|" the loop adds "dek" and "123", and the add after it keeps the empty
            // tail, giving three parts; text with no match becomes a one-element list.
            if (!matcher.find()) {
                pipeParts = CollectionsKt.listOf(text.toString());
            } else {
                ArrayList<String> parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(text.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(text.subSequence(start, text.length()).toString());
                pipeParts = parts;
            }
            // The list always has at least one element, so index 0 exists; it is the text before
            // the first "|" and is empty for input like "|x".
            String sistema = (String) pipeParts.get(0);

            // Keeps the full raw text, not just the system field.
            camera.lastMessage = text;

            ScreenViewModel vm = camera.viewModel;

            // postValue lets the loading flag be set from any thread; observers see it on the main
            // thread.
            vm.loading.postValue(Boolean.TRUE);

            String lower = sistema.toLowerCase(Locale.ROOT);

            String sistemaCurto;
            // The comparison runs on the lowercased name, so "DEK" also maps to "customer". Other
            // names pass through lowercased and then trimmed, e.g. " ABC " becomes "abc".
            if (lower.equals("dek")) {
                sistemaCurto = "customer";
            } else {
                sistemaCurto = lower;
            }

            String sistemaSt = StringsKt.trim(sistemaCurto).toString();
            String urlSistema = AppHelper.lookupUrl;

            // The request carries "vendor", the trimmed system name, AppHelper's lookup URL and
            // the operation name "pegaURLSistemaCliente"; the remaining arguments are null apart
            // from the final int.
            Acesso acesso = new Acesso("vendor", sistemaSt, urlSistema, "pegaURLSistemaCliente", null, null, null, (Double) null, null, null, null, null, 262092);
            AccessRequester requester = new AccessRequester();

            // The handler receives the untrimmed, original-case first field; mode 1 trims and
            // lowercases it itself when the response carries no system.
            requester.sendAccessRequest(acesso, new QrResponseHandler(sistema, 1, vm), new ResponseHandler(3, vm));
        }
    }

    // Whether text contains part, compared exactly.
    private static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }
}
