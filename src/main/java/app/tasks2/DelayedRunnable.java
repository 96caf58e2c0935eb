package app.tasks2;

import android.view.View;
import android.view.animation.AnimationUtils;

import br.com.meldatra.view.TipoMarcacao;

/**
 * Step posted by TipoMarcacaoObserver. Kind 0 runs at 500 ms to swap the configuration layout in.
 * Any other kind runs at 2000 ms and navigates.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final TipoMarcacao marcacao;

    public DelayedRunnable(TipoMarcacao marcacao, int kind) {
        this.kind = kind;
        this.marcacao = marcacao;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TipoMarcacao marcacao = this.marcacao;
                // The old layout is hidden before the new root is shown, so the two never appear
                // together.
                marcacao.hideView(marcacao.binding.relativeConfigurarAplicativo);
                View root = marcacao.binding.configurarAplicativo.rootView;
                root.setVisibility(0);
                root.startAnimation(AnimationUtils.loadAnimation(marcacao.k(), 2130771980));
                return;
            }
            default:
                x3.l_2.p(this.marcacao).j(2131296690, null);
                return;
        }
    }
}
