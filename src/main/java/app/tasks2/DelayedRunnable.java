/*
 * Deferred step for the TipoMarcacao screen, posted to the main looper and picked by kind. Kind 0
 * hides the input container and fades in the left icon view. Any other kind navigates from that
 * fragment through its NavController.
 */
package app.tasks2;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.navigation.fragment.NavHostFragment;

import br.com.meldatra.view.TipoMarcacao;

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
                // The icon's root is made VISIBLE before the fade-in starts, so the animation
                // plays on a shown view.
                marcacao.hideView(marcacao.binding.inputContainer);
                View root = marcacao.binding.leftIcon.root;
                root.setVisibility(View.VISIBLE);
                root.startAnimation(AnimationUtils.loadAnimation(marcacao.getContext(), br.com.meldatra.R.anim.fade_in));
                return;
            }
            default:
                // Any kind other than 0 lands here, negative values included, and the destination
                // id is passed with no arguments.
                NavHostFragment.findNavController(this.marcacao).navigate(2131296690, null);
                return;
        }
    }
}
