/*
 * LiveData observer for the TipoMarcacao screen. Kind 0 handles the chosen AppointmentType, and
 * any other kind handles a server Resposta. With camera permission granted, kind 0 disables both
 * buttons and hides the dividers. A facial choice then shows the buttons row, while any other
 * choice stores qrcode mode and clears the first-access flag. It then schedules the two
 * DelayedRunnable steps. A successful Resposta stores the system id, URL and facial mode before
 * validation starts, and a failed one hides the root view and toasts its info text.
 */
package app.tasks2;

import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.database.AppPreferences;
import app.model.AppointmentType;
import app.model.Resposta;
import app.ui.AppHelper;

import br.com.meldatra.view.TipoMarcacao;

public final class TipoMarcacaoObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final TipoMarcacao marcacao;

    public TipoMarcacaoObserver(TipoMarcacao marcacao, int kind) {
        this.kind = kind;
        this.marcacao = marcacao;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                AppointmentType opcao = (AppointmentType) o;
                TipoMarcacao marcacao = this.marcacao;
                // Without the CAMERA permission only a toast appears, and buttons, dividers and
                // stored preferences stay as they were, whichever type was chosen.
                if (ContextCompat.checkSelfPermission(marcacao.requireContext().getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(marcacao.requireContext().getApplicationContext(), "Permissão da câmera necessária para iniciar o app.", Toast.LENGTH_SHORT).show();
                } else {
                    marcacao.binding.primaryButton.setEnabled(false);
                    marcacao.binding.secondaryButton.setEnabled(false);
                    marcacao.hideView(marcacao.binding.dividerTop);
                    marcacao.hideView(marcacao.binding.dividerMiddle);
                    marcacao.hideView(marcacao.binding.dividerBottom);
                    // Only FACIAL takes this branch. Any other AppointmentType, and also a null
                    // value, takes the qrcode path.
                    if (opcao == AppointmentType.FACIAL) {
                        String text = marcacao.getString(2131886238);
                        marcacao.binding.titleText.setText(text);
                        marcacao.hideView(marcacao.binding.secondaryButton);
                        View view = marcacao.binding.buttonsRow;
                        view.setVisibility(View.VISIBLE);
                        view.startAnimation(AnimationUtils.loadAnimation(marcacao.getContext(), br.com.meldatra.R.anim.fade_in));
                    } else {
                        String text = marcacao.getString(2131886239);
                        marcacao.binding.titleText.setText(text);
                        marcacao.hideView(marcacao.binding.primaryButton);
                        // Two separate editors write generalSharedPrefs, each one applied
                        // asynchronously.
                        SharedPreferences.Editor editor = AppPreferences.generalSharedPrefs.edit();
                        editor.putString("tipo_marcacao", "qrcode");
                        editor.apply();
                        SharedPreferences.Editor editor2 = AppPreferences.generalSharedPrefs.edit();
                        editor2.putBoolean("primeiro_acesso", false);
                        editor2.apply();
                        // First reveal the configuration layout, then navigate on
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(marcacao, 0), 500L);
                        // Both delays count from the same moment, so navigation comes about 1.5 s
                        // after the layout is revealed.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(marcacao, 1), 2000L);
                    }
                }
                return;
            }
            default: {
                Resposta resposta = (Resposta) o;
                TipoMarcacao marcacao = this.marcacao;
                if (resposta.success) {
                    AppPreferences.setSistema(String.valueOf(resposta.sistema));
                    // A slash is always appended, so a url that already ends in '/' is stored with
                    // two.
                    AppPreferences.setUrlSistema(resposta.url + "/");
                    AppPreferences.setTipoRegistro(AppointmentType.FACIAL);
                    // This flag is written to getPrefs(), whereas the qrcode path writes it to
                    // generalSharedPrefs.
                    SharedPreferences.Editor edit = AppPreferences.getPrefs().edit();
                    edit.putBoolean("primeiro_acesso", false);
                    edit.apply();
                    // Validation starts only after all four values above are stored.
                    // ResponseHandler kind 1 is bound to this screen, while ClickListener uses
                    // kind 2 for Validar.
                    AppHelper.validateTabletPunch(new ResponseHandler(1, marcacao));
                } else {
                    // On failure nothing is stored: the root view is hidden and the server's info
                    // text is shown as a toast.
                    marcacao.setViewVisibility(false);
                    Toast.makeText(marcacao.requireContext().getApplicationContext(), resposta.info, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
