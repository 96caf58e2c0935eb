/*
 * Puts the Qrcode scanner back into its idle state after a server reply and, on a matching reply,
 * leaves the screen. It resets the status icon, marks the camera as not running, restores the
 * default text and resumes the barcode scanner. It then checks the reply's info text and navigates
 * away only when the text matches and the fragment is still attached.
 */
package app.tasks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.list.binding.QrcodeBinding;
import app.model.Resposta;

import androidx.navigation.fragment.NavHostFragment;

import br.com.meldatra.view.Qrcode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QrcodeStatusRunnable implements Runnable {
    public final int kind;
    public final Qrcode qrcode;
    /**
     * The server reply whose info text decides whether to navigate after the reset.
     */
    public final Resposta state;

    public QrcodeStatusRunnable(Qrcode qrcode, Resposta state, int kind) {
        this.kind = kind;
        this.qrcode = qrcode;
        this.state = state;
    }

    @Override
    public final void run() {
        // Both branches are identical, so kind has no effect on the result.
        switch (kind) {
            case 0: {
                Qrcode qrcode = this.qrcode;
                QrcodeBinding binding = qrcode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View zxingView = binding.barcodeScanner.getRootView();
                ImageView icon = zxingView.findViewById(2131296346);
                Context pcontext = qrcode.requireContext().getApplicationContext();
                Drawable d = pcontext.getDrawable(2131165322);
                icon.setImageDrawable(d);
                // cameraRunning is cleared before updateDefaultText so the text reflects the
                // stopped camera.
                qrcode.cameraRunning = false;
                qrcode.updateDefaultText();
                QrcodeBinding zbinding = qrcode.binding;
                if (zbinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                zbinding.barcodeScanner.resume();

                String info = state.info;
                // The check happens after the scanner is resumed, so the reset is applied even
                // when navigation follows. A null info or a detached fragment leaves the screen in
                // place.
                if (info != null && contains(info, "Habilitar ifPontoTab") && qrcode.isAdded()) {
                    NavHostFragment.findNavController(qrcode).navigate(2131296850, null);
                    return;
                }
                return;
            }
            default: {
                Qrcode qrcode = this.qrcode;
                QrcodeBinding binding = qrcode.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View zxingView = binding.barcodeScanner.getRootView();
                ImageView icon = zxingView.findViewById(2131296346);
                Context pcontext = qrcode.requireContext().getApplicationContext();
                Drawable d = pcontext.getDrawable(2131165322);
                icon.setImageDrawable(d);
                qrcode.cameraRunning = false;
                qrcode.updateDefaultText();
                QrcodeBinding zbinding = qrcode.binding;
                if (zbinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                zbinding.barcodeScanner.resume();

                String info = state.info;
                // Same condition as the first branch: the case-sensitive text must match and the
                // fragment must be attached.
                if (info != null && contains(info, "Habilitar ifPontoTab") && qrcode.isAdded()) {
                    NavHostFragment.findNavController(qrcode).navigate(2131296850, null);
                    return;
                }
                return;
            }
        }
    }

    // Whether text contains part, compared exactly.
    private static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }
}
