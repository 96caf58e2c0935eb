package app.tasks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.list.binding.CameraCaptureBinding;
import app.model.Resposta;

import br.com.meldatra.view.Qrcode;

public final class QrcodeStatusRunnable implements Runnable {
    public final int kind;
    public final Qrcode qrcode;
    public final Resposta state;

    public QrcodeStatusRunnable(Qrcode qrcode, Resposta state, int kind) {
        this.kind = kind;
        this.qrcode = qrcode;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Qrcode qrcode = this.qrcode;
                CameraCaptureBinding binding = qrcode.binding;
                if (binding == null) {
                    Q2.h.k("binding");
                    throw null;
                }
                View zxingView = binding.barcodeScanner.getRootView();
                ImageView icon = zxingView.findViewById(2131296346);
                Context pcontext = qrcode.P().getApplicationContext();
                Drawable d = pcontext.getDrawable(2131165322);
                icon.setImageDrawable(d);
                qrcode.cameraRunning = false;
                qrcode.updateDefaultText();
                CameraCaptureBinding zbinding = qrcode.binding;
                if (zbinding == null) {
                    Q2.h.k("binding");
                    throw null;
                }
                zbinding.barcodeScanner.f.c();

                String info = state.info;
                if (info != null && X2.i_2.Y(info, "Habilitar ifPontoTab") && qrcode.r()) {
                    x3.l_2.p(qrcode).j(2131296850, null);
                    return;
                }
                return;
            }
            default: {
                Qrcode qrcode = this.qrcode;
                CameraCaptureBinding binding = qrcode.binding;
                if (binding == null) {
                    Q2.h.k("binding");
                    throw null;
                }
                View zxingView = binding.barcodeScanner.getRootView();
                ImageView icon = zxingView.findViewById(2131296346);
                Context pcontext = qrcode.P().getApplicationContext();
                Drawable d = pcontext.getDrawable(2131165322);
                icon.setImageDrawable(d);
                qrcode.cameraRunning = false;
                qrcode.updateDefaultText();
                CameraCaptureBinding zbinding = qrcode.binding;
                if (zbinding == null) {
                    Q2.h.k("binding");
                    throw null;
                }
                zbinding.barcodeScanner.f.c();

                String info = state.info;
                if (info != null && X2.i_2.Y(info, "Habilitar ifPontoTab") && qrcode.r()) {
                    x3.l_2.p(qrcode).j(2131296850, null);
                    return;
                }
                return;
            }
        }
    }
}
