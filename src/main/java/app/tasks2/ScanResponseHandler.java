/*
 * Callback for a QR screen that dispatches on an integer kind. Kind 0 takes a Location and only
 * touches the screen reference; every other kind treats its argument as a server Resposta and
 * moves the screen to its next step. On success it may ask for location permission, then either
 * rebuilds the front camera with face processing so a photo can be taken, or records the reading
 * as an Evento at once and hands the stored event on for validation. On failure it shows an error
 * icon and text and schedules a follow-up runnable.
 */
package app.tasks2;

import android.content.pm.PackageManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import app.detection.FaceFrameProcessor;
import app.database.AccessRequester;
import app.database.EventDatabase;
import app.database.Speaker;
import app.list.binding.QrcodeBinding;
import app.binding.BindingProvider;
import app.model.Evento;
import app.model.Resposta;
import app.model.SystemSettings;
import app.ui.AppHelper;

import br.com.meldatra.MainActivity;
import br.com.meldatra.model.camera.FaceView;
import br.com.meldatra.view.Qrcode;

import com.ifractal.android.liblocationsmanager.LifecycleApp;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatBuilder;
import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.view.CameraView;

import java.io.File;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifImageView;

public final class ScanResponseHandler implements Function1 {
    /**
     * 0 selects the location branch; any other value selects the Resposta branch.
     */
    public final int kind;

    /**
     * Screen whose binding, fields and views every branch reads and changes.
     */
    public final Qrcode qrcode;

    public ScanResponseHandler(Qrcode qrcode, int kind) {
        this.kind = kind;
        this.qrcode = qrcode;
    }

    /**
     * Always returns Unit, so callers only get side effects; the argument type depends on kind and
     * is cast without a check.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Qrcode qrcode = this.qrcode;
        switch (this.kind) {
            case 0:
                Location location = (Location) obj;
                // Only forces a null check on the screen; the location itself is not used here.
                qrcode.getClass();
                return unit;
            default:
                Resposta resposta = (Resposta) obj;
                // A null Resposta fails here with an exception before any view is touched.
                Intrinsics.checkNotNullParameter(resposta, "resposta");
                // The screen is hidden first, so both success and failure start from the same
                // state.
                qrcode.setViewVisibility(false);
                if (resposta.success) {
                    // Location is needed only when the server sets this flag to 1.
                    if (resposta.gps_obrigatorio == 1) {
                        Collection permissoes = ArraysKt.toList(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                        // Asks only when both fine and coarse location are denied; if either one
                        // is granted, updates start at once.
                        if (ActivityCompat.checkSelfPermission(qrcode.requireContext().getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(qrcode.requireContext().getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            String[] permissionArray = (String[]) permissoes.toArray(new String[0]);
                            // Request code 2 is the value the screen's permission-result callback
                            // will receive.
                            ActivityCompat.requestPermissions(qrcode.requireActivity(), permissionArray, 2);
                        } else {
                            LifecycleApp.instance.startLocationUpdates();
                        }
                    }
                    EventDatabase db = EventDatabase.instance;
                    // With no database instance, settings stay null and the no-photo path is
                    // taken.
                    SystemSettings settings = db != null ? db.getSettings() : null;
                    QrcodeBinding qrcodeBinding = qrcode.binding;
                    // Binding is a late-initialised property, so every read throws if it is still
                    // unset; the same guard repeats before each use below.
                    if (qrcodeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeFotoQrcode = qrcodeBinding.bottomBar;
                    Intrinsics.checkNotNullExpressionValue(relativeFotoQrcode, "relativeFotoQrcode");
                    // The bottom bar is shown on both success paths.
                    qrcode.showView(relativeFotoQrcode);
                    // A photo is taken only when the setting is exactly 1; null settings or any
                    // other value record the reading without one.
                    if (settings != null && settings.qrcodeWithPhoto == 1) {
                        // Restart the camera with face detection to take the photo
                        Fotoapparat cameraController = qrcode.fotoapparat;
                        if (cameraController != null) {
                            // The old controller is stopped before a new one replaces it, so two
                            // controllers never hold the camera together.
                            cameraController.stop();
                        }
                        Context context2 = qrcode.requireContext().getApplicationContext();
                        File file = context2.getExternalFilesDir(null);
                        // The photo path is fixed, so each capture overwrites the previous file.
                        qrcode.photoFile = new File(file, "photo.jpg");
                        Context context3 = qrcode.requireContext().getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getApplicationContext(...)");
                        FotoapparatBuilder cameraBuilder = Fotoapparat.with(context3);
                        QrcodeBinding qrcodeBinding2 = qrcode.binding;
                        if (qrcodeBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CameraView view4 = qrcodeBinding2.cameraPreview;
                        Intrinsics.checkNotNullExpressionValue(view4, "preview");
                        cameraBuilder.cameraView = view4;
                        // Front lens, so the photo shows the person holding the code.
                        LensPosition cameraApi = LensPosition.FRONT;
                        LensPosition callbackFactory = cameraApi;
                        cameraBuilder.lensPosition = callbackFactory;
                        QrcodeBinding qrcodeBinding3 = qrcode.binding;
                        if (qrcodeBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FaceView faceView = qrcodeBinding3.faceView;
                        Intrinsics.checkNotNullExpressionValue(faceView, "faceView");
                        // Preview frames go through this processor together with the face overlay
                        // view.
                        FaceFrameProcessor cameraFiltersSelector = new FaceFrameProcessor(null, faceView);
                        cameraBuilder.frameProcessor(cameraFiltersSelector);
                        cameraBuilder.logger = new AppHelper(1);
                        Fotoapparat cameraController2 = cameraBuilder.build();
                        qrcode.fotoapparat = cameraController2;
                        // The new controller is stored on the screen before it starts, so later
                        // steps can stop it.
                        cameraController2.start();
                        Handler handler = new Handler(Looper.getMainLooper());
                        QrcodeRunnable qrcodeRunnable = new QrcodeRunnable(qrcode, 0);
                        // Runnable kind 0 runs half a second after the camera starts.
                        handler.postDelayed(qrcodeRunnable, 500);
                    } else {
                        // Without a photo the reading is stored directly as an event
                        QrcodeBinding qrcodeBinding4 = qrcode.binding;
                        if (qrcodeBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CameraView cameraPreview = qrcodeBinding4.cameraPreview;
                        Intrinsics.checkNotNullExpressionValue(cameraPreview, "preview");
                        // Camera preview, image preview and face overlay are hidden because no
                        // photo will be taken.
                        qrcode.hideView(cameraPreview);
                        QrcodeBinding qrcodeBinding5 = qrcode.binding;
                        if (qrcodeBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView previewImageCallback = qrcodeBinding5.previewImageCallback;
                        Intrinsics.checkNotNullExpressionValue(previewImageCallback, "previewImageCallback");
                        qrcode.hideView(previewImageCallback);
                        QrcodeBinding qrcodeBinding6 = qrcode.binding;
                        if (qrcodeBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FaceView faceView1 = qrcodeBinding6.faceView;
                        Intrinsics.checkNotNullExpressionValue(faceView1, "faceView");
                        qrcode.hideView(faceView1);
                        AccessRequester helper = MainActivity.helper;
                        // Host-screen layouts come from BindingProvider, not from the QR binding,
                        // so they are hidden as well.
                        LinearLayout linearBottomMain = BindingProvider.getBinding().layoutThree;
                        Intrinsics.checkNotNullExpressionValue(linearBottomMain, "linearBottomMain");
                        qrcode.hideView(linearBottomMain);
                        LinearLayout root = BindingProvider.getBinding().headerViews.rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        qrcode.hideView(root);
                        LinearLayout root1 = BindingProvider.getBinding().footerViews.rootView;
                        Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
                        qrcode.hideView(root1);
                        QrcodeBinding qrcodeBinding7 = qrcode.binding;
                        if (qrcodeBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Context context4 = qrcode.requireContext().getApplicationContext();
                        // Shows the success animation while the event is saved.
                        Drawable gifFeliz = context4.getDrawable(2131165405);
                        qrcodeBinding7.gifLeituraQrcode.setImageDrawable(gifFeliz);
                        QrcodeBinding qrcodeBinding8 = qrcode.binding;
                        if (qrcodeBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        GifImageView gifLeituraQrcode = qrcodeBinding8.gifLeituraQrcode;
                        Intrinsics.checkNotNullExpressionValue(gifLeituraQrcode, "gifLeituraQrcode");
                        qrcode.showView(gifLeituraQrcode);
                        String msgMsg = qrcode.lastMessage;
                        String interactionValue = qrcode.selectedHumor;
                        String costCenter = qrcode.selectedCostCenter;
                        // Parses the chosen cost center; a non-numeric value such as "A1" throws
                        // NumberFormatException, while "12" gives 12 and null gives no code.
                        Integer codigoCentroCusto = costCenter != null ? Integer.valueOf(Integer.parseInt(costCenter)) : null;
                        Integer idInteraction = 1;
                        // Builds the event with interaction 1, the chosen humor as its value, "1",
                        // the pending message and the cost-center code; the other slots are null
                        // or 0, and the last argument is passed as given.
                        Evento evento = new Evento(null, null, null, null, idInteraction, null, null, 0, null, null, interactionValue, null, "1", msgMsg, codigoCentroCusto, 2037727);
                        // Clears the message so the next reading does not reuse it.
                        qrcode.lastMessage = null;
                        Location currentLocation = qrcode.getCurrentLocation();
                        // Without a location nothing is saved: the temp file is removed, a toast
                        // says so and the camera screen is opened again, as after a location toast.
                        if (currentLocation == null) {
                            qrcode.deleteTempFile();
                            Toast.makeText(qrcode.requireContext().getApplicationContext(), qrcode.getString(2131886199), Toast.LENGTH_SHORT).show();
                            new Handler(Looper.getMainLooper()).postDelayed(new QrcodeRunnable(qrcode, 3), 2000L);
                        } else {
                            evento.latitude = currentLocation.getLatitude();
                            evento.longitude = currentLocation.getLongitude();
                            // Location is present here, so its latitude and longitude are copied
                            // onto the event before it is saved.
                            qrcode.setViewVisibility(false);
                            EventDatabase db1 = EventDatabase.instance;
                            if (db1 != null) {
                                SQLiteDatabase sqLiteDatabase = db1.database;
                                if (sqLiteDatabase != null) {
                                    // A transaction is opened before the save; the failure branch
                                    // below closes it with endTransaction.
                                    sqLiteDatabase.beginTransaction();
                                }
                            }
                            // The event is stored with lido set to 2.
                            evento.lido = 2;
                            EventDatabase db2 = EventDatabase.instance;
                            // A missing database counts as a failed save.
                            boolean salvou = db2 != null ? db2.saveEvent(evento) : false;
                            if (!salvou) {
                                // tts is late-initialised like the binding and throws if it is
                                // unset.
                                Speaker tts = qrcode.tts;
                                if (tts == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tts");
                                    throw null;
                                }
                                String stringN = qrcode.getString(2131886332);
                                Intrinsics.checkNotNullExpressionValue(stringN, "getString(...)");
                                // The failure message is spoken aloud and also shown in
                                // messageText below.
                                tts.speak(stringN);
                                QrcodeBinding qrcodeBinding9 = qrcode.binding;
                                if (qrcodeBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                GifImageView gifLeituraQrcode1 = qrcodeBinding9.gifLeituraQrcode;
                                Intrinsics.checkNotNullExpressionValue(gifLeituraQrcode1, "gifLeituraQrcode");
                                qrcode.hideView(gifLeituraQrcode1);
                                QrcodeBinding qrcodeBinding10 = qrcode.binding;
                                if (qrcodeBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ImageView fotoPessoa = qrcodeBinding10.fotoPessoa;
                                Intrinsics.checkNotNullExpressionValue(fotoPessoa, "fotoPessoa");
                                // The success animation and person photo are hidden so that only
                                // the error overlay stays in view.
                                qrcode.hideView(fotoPessoa);
                                QrcodeBinding qrcodeBinding11 = qrcode.binding;
                                if (qrcodeBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RelativeLayout relativeFotoPessoa = qrcodeBinding11.scannerOverlay;
                                Intrinsics.checkNotNullExpressionValue(relativeFotoPessoa, "relativeFotoPessoa");
                                // The scanner overlay and the no-photo response animation take
                                // their place.
                                qrcode.showView(relativeFotoPessoa);
                                QrcodeBinding qrcodeBinding12 = qrcode.binding;
                                if (qrcodeBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                GifImageView gifRespostaQrcodeSemFoto = qrcodeBinding12.gifRespostaQrcodeSemFoto;
                                Intrinsics.checkNotNullExpressionValue(gifRespostaQrcodeSemFoto, "gifRespostaQrcodeSemFoto");
                                qrcode.showView(gifRespostaQrcodeSemFoto);
                                QrcodeBinding qrcodeBinding13 = qrcode.binding;
                                if (qrcodeBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Context context5 = qrcode.requireContext().getApplicationContext();
                                Drawable gifSemFoto = context5.getDrawable(2131165364);
                                qrcodeBinding13.gifRespostaQrcodeSemFoto.setImageDrawable(gifSemFoto);
                                QrcodeBinding qrcodeBinding14 = qrcode.binding;
                                if (qrcodeBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                qrcodeBinding14.messageText.setText(qrcode.getString(2131886332));
                                QrcodeBinding qrcodeBinding15 = qrcode.binding;
                                if (qrcodeBinding15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String stringN1 = qrcode.getString(2131886310);
                                // The subtitle uses a second message string under the main error
                                // text.
                                qrcodeBinding15.subtitleText.setText(stringN1);
                                QrcodeBinding qrcodeBinding16 = qrcode.binding;
                                if (qrcodeBinding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Context context6 = qrcode.requireContext().getApplicationContext();
                                int colorDanger = context6.getColor(2131034129);
                                // Main text and subtitle get the same color resource.
                                qrcodeBinding16.messageText.setTextColor(colorDanger);
                                QrcodeBinding qrcodeBinding17 = qrcode.binding;
                                if (qrcodeBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Context context7 = qrcode.requireContext().getApplicationContext();
                                int i3 = context7.getColor(2131034129);
                                qrcodeBinding17.subtitleText.setTextColor(i3);
                                EventDatabase db4 = EventDatabase.instance;
                                if (db4 != null) {
                                    db4.endTransaction();
                                }
                                Handler handler1 = new Handler(Looper.getMainLooper());
                                QrcodeRunnable qrcodeRunnable1 = new QrcodeRunnable(qrcode, 1);
                                // Runnable kind 1 runs 3.7 s after the error is shown.
                                handler1.postDelayed(qrcodeRunnable1, 3700);
                            } else {
                                EventDatabase db3 = EventDatabase.instance;
                                // The event just saved is read back to get its code; with no
                                // database or no row, the code is null.
                                Evento lastEvent = db3 != null ? db3.getLastEvent() : null;
                                Integer id = lastEvent != null ? lastEvent.codigo : null;
                                QrResponseHandler back = new QrResponseHandler(qrcode, 0, lastEvent);
                                // The code is sent as text, so 42 becomes "42" and a null code
                                // becomes "null"; the QrResponseHandler of kind 0 receives the
                                // result along with the event.
                                AppHelper.validateQrAndPunch(String.valueOf(id), back);
                            }
                        }
                    }
                } else {
                    QrcodeBinding qrcodeBinding18 = qrcode.binding;
                    if (qrcodeBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Rejected reading: the icon is looked up from the scanner view's root, which
                    // can include views outside the QR binding.
                    View rootView = qrcodeBinding18.barcodeScanner.getRootView();
                    ImageView scanButtonIcon = (ImageView)rootView.findViewById(2131296346);
                    Context context8 = qrcode.requireContext().getApplicationContext();
                    // The icon is replaced with the error drawable before the server's info text
                    // is shown.
                    Drawable errorImg = context8.getDrawable(2131165323);
                    scanButtonIcon.setImageDrawable(errorImg);
                    // The second argument marks the status text as an error.
                    qrcode.showStatusText(resposta.info, true);
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    QrcodeStatusRunnable statusRunnable = new QrcodeStatusRunnable(qrcode, resposta, 0);
                    // After 2 s, status runnable kind 0 acts on the same Resposta.
                    handler2.postDelayed(statusRunnable, 2000);
                }
                return unit;
        }
    }
}
