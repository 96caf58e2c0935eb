/*
 * LiveData observer whose reaction depends on kind. Each kind expects its own ObservingFragment
 * subclass as host and its own value type, and a mismatch throws ClassCastException. Kind 0
 * forwards a Boolean to the visibility switch, and kind 1 triggers the rest screen's click. Kind 2
 * takes a facial photo or shows a toast. Kind 3 restyles the mood screen for a HumorOption and
 * starts its ripple, and every other kind handles a Resposta on the QR code screen.
 */
package app.tasks2;

import android.animation.AnimatorSet;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import app.database.AppPreferences;
import app.database.EventDatabase;
import app.database.RippleView;
import app.detection.FaceFrameProcessor;
import app.model.HumorOption;
import app.model.Resposta;
import app.model.SystemSettings;
import app.tasks.TaskRunnable;
import app.ui.AppHelper;

import br.com.meldatra.model.repository.RippleBackground;
import br.com.meldatra.view.Descanso;
import br.com.meldatra.view.Facial;
import br.com.meldatra.view.Humor;
import br.com.meldatra.view.Qrcode;

import java.util.Iterator;

public final class ResponseObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final ObservingFragment host;

    public ResponseObserver(ObservingFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object o) {
        // settings stays null unless EventDatabase.instance exists, and a null value makes the
        // liveness test in kind 2 fall through to the next branch.
        SystemSettings settings = null;
        ObservingFragment host = this.host;
        switch (this.kind) {
            case 0:
                // A null value throws NullPointerException when it is unboxed here.
                host.setViewVisibility((Boolean) o);
                return;
            case 1:
                ((Descanso) host).onDescansoClicked();
                return;
            case 2:
                // While Facial.capturing is set, the change is dropped: no photo, no toast and no
                // delayed task.
                if (!Facial.capturing) {
                    // The holder exists in all three outcomes, and its element stays null when
                    // takePhoto runs.
                    kotlin.jvm.internal.Ref.ObjectRef toastHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                    EventDatabase database = EventDatabase.instance;
                    if (database != null) {
                        settings = database.getSettings();
                    }
                    Facial facial = (Facial) host;
                    boolean cameraReady = facial.cameraReady;
                    // For example, cameraReady false, liveness 1 and livenessPassed false give
                    // this first message. The same with livenessPassed true, liveness 0 or missing
                    // settings falls to the second message.
                    if (!cameraReady && settings != null && settings.liveness == 1 && !FaceFrameProcessor.livenessPassed) {
                        Toast toast = Toast.makeText(facial.requireContext().getApplicationContext(), facial.getString(2131886198), Toast.LENGTH_SHORT);
                        toastHolder.element = toast;
                        toast.show();
                    } else if (!cameraReady) {
                        Toast toast = Toast.makeText(facial.requireContext().getApplicationContext(), facial.getString(2131886335), Toast.LENGTH_SHORT);
                        toastHolder.element = toast;
                        toast.show();
                    } else {
                        // The camera must be ready to reach takePhoto, and the liveness state is
                        // not checked on this path.
                        facial.takePhoto();
                    }
                    // Posted in every outcome, 1.5 s later, with the holder so the delayed task
                    // can reach any toast that was shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(2, toastHolder), 1500L);
                }
                return;
            case 3: {
                HumorOption opcaoHumor = (HumorOption) o;
                Humor humor = (Humor) host;
                RippleBackground ripple;
                // The branch follows the HumorOption ordinal, so reordering its constants changes which
                // mood each value shows. Ordinals above 7 throw.
                switch (opcaoHumor.ordinal()) {
                    // Each mood case sets the same five things: the ripple taken from that mood's
                    // binding, one colour resource written both to the shared ripple paint and to
                    // moodColor, the caption text, the state icon drawable and a caption hint with
                    // the mood's Portuguese name.
                    case 0: {
                        ripple = humor.binding.happyMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034115));
                        humor.moodColor = humor.requireActivity().getColor(2131034115);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886180));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165383));
                        humor.binding.stateView.captionView.setHint("Feliz");
                        break;
                    }
                    case 1: {
                        ripple = humor.binding.boredMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034114));
                        humor.moodColor = humor.requireActivity().getColor(2131034114);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886179));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165382));
                        humor.binding.stateView.captionView.setHint("Entediado");
                        break;
                    }
                    case 2: {
                        ripple = humor.binding.satisfiedMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034117));
                        humor.moodColor = humor.requireActivity().getColor(2131034117);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886182));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165385));
                        humor.binding.stateView.captionView.setHint("Satisfeito");
                        break;
                    }
                    case 3: {
                        ripple = humor.binding.angryMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034116));
                        humor.moodColor = humor.requireActivity().getColor(2131034116);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886181));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165384));
                        humor.binding.stateView.captionView.setHint("Irritado");
                        break;
                    }
                    case 4: {
                        ripple = humor.binding.animatedMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034113));
                        humor.moodColor = humor.requireActivity().getColor(2131034113);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886178));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165381));
                        humor.binding.stateView.captionView.setHint("Animado");
                        break;
                    }
                    case 5: {
                        ripple = humor.binding.sadMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034119));
                        humor.moodColor = humor.requireActivity().getColor(2131034119);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886184));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165387));
                        humor.binding.stateView.captionView.setHint("Triste");
                        break;
                    }
                    case 6: {
                        ripple = humor.binding.calmMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034118));
                        humor.moodColor = humor.requireActivity().getColor(2131034118);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886183));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165386));
                        humor.binding.stateView.captionView.setHint("Tranquilo");
                        break;
                    }
                    case 7: {
                        ripple = humor.binding.afflictedMood.rippleBackground;
                        Paint paint = RippleBackground.paint;
                        AppPreferences.getRipplePaint().setColor(humor.requireActivity().getColor(2131034112));
                        humor.moodColor = humor.requireActivity().getColor(2131034112);
                        humor.binding.stateView.captionView.setText(humor.getString(2131886177));
                        humor.binding.stateView.iconView.setBackground(humor.requireContext().getApplicationContext().getDrawable(2131165380));
                        humor.binding.stateView.captionView.setHint("Aflito");
                        break;
                    }
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Start the ripple animation of the chosen mood once
                if (!ripple.animationRunning) {
                    // Every RippleView is made visible before the AnimatorSet starts, so the
                    // animated circles are on screen.
                    Iterator iterator = ripple.rippleViews.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ((RippleView) next).setVisibility(View.VISIBLE);
                    }
                    AnimatorSet animatorSet = ripple.animatorSet;
                    animatorSet.start();
                    // With the flag set, a later value for the same mood leaves the running
                    // animation alone. Each mood has its own RippleBackground and therefore its
                    // own flag.
                    ripple.animationRunning = true;
                }
                // Uses moodColor, which the chosen case has just set, so the caption matches the
                // ripple colour.
                humor.binding.stateView.captionView.setTextColor(humor.moodColor);
                // Both button listeners are replaced on every emission: HumorClickListener kind 0
                // on the primary button and kind 1 on the secondary.
                humor.binding.stateView.primaryButton.setOnClickListener(new HumorClickListener(humor, 0));
                humor.binding.stateView.secondaryButton.setOnClickListener(new HumorClickListener(humor, 1));
                // After 1 s an ActionRunnable of kind 0 receives the ripple chosen above together
                // with the mood screen.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(ripple, 0, humor), 1000L);
                return;
            }
            default: {
                // Every kind outside 0 to 3 comes here and expects a Resposta value and a Qrcode
                // host.
                Resposta resposta = (Resposta) o;
                Qrcode qrcode = (Qrcode) host;
                if (resposta.success) {
                    // On success the screen is left unchanged and the tablet punch validation runs
                    // with a ScanResponseHandler of kind 1 bound to this screen.
                    AppHelper.validateTabletPunch(new ScanResponseHandler(qrcode, 1));
                } else {
                    // On failure the root view is hidden, the status icon is replaced and the
                    // message is shown as status text. After 2 s QrcodeStatusRunnable receives this
                    // same response.
                    qrcode.setViewVisibility(false);
                    ((ImageView) qrcode.binding.barcodeScanner.getRootView().findViewById(2131296346))
                            .setImageDrawable(qrcode.requireContext().getApplicationContext().getDrawable(2131165323));
                    qrcode.showStatusText(resposta.info, true);
                    new Handler(Looper.getMainLooper()).postDelayed(new QrcodeStatusRunnable(qrcode, resposta, 1), 2000L);
                }
                return;
            }
        }
    }
}
