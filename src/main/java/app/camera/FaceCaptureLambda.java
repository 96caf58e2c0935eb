package app.camera;

import A.g;

import app.camera.d_2;

import app.database.EventDatabase;
import app.database.Speaker;
import app.detection.AutoCaptureTask;
import app.detection.FaceFrameProcessor;
import app.list.binding.AbstractCameraLayoutBinding;
import app.list.binding.CameraCaptureBinding;
import app.location.AppContextHolder;
import app.main.BindingProvider;
import app.model.Evento;
import app.model.SystemSettings;
import app.tasks2.FacialResetTask;
import app.tasks2.FacialResponseCallback;
import app.tasks2.FacialRunnable;
import app.tasks2.IndexedListener;
import app.tasks2.QrcodeResponseCallback;
import app.tasks2.QrcodeRunnable;
import app.tasks2.ScannerStopTask;
import app.ui.AppHelper;

import C2.w_2;

import P2.l_2;

import Q2.h;
import Q2.p_2;
import Q2.f_2;

import V2.c_2;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import br.com.meldatra.model.camera.FaceView;
import br.com.meldatra.view.Facial;
import br.com.meldatra.view.Qrcode;

import com.kbyai.facesdk.FaceBox;
import com.kbyai.facesdk.FaceDetectionParam;
import com.kbyai.facesdk.FaceSDK;

import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;

import o2.i_2;

/**
 * One callback object that serves two targets, chosen by taskId. taskId 0 runs
 * FaceFrameProcessor's per-frame processing. Any other value runs IndexedListener's whenDone for a
 * captured photo. c(), e() and f() describe that same target and must match the branch taken in
 * i().
 */
public final class FaceCaptureLambda extends f_2 implements l_2 {
    /**
     * 0 selects the frame path; every other value selects the photo path.
     */
    public final int taskId;

    public FaceCaptureLambda(int arity, int taskId, Object receiver) {
        super(arity, receiver);
        this.taskId = taskId;
    }

    @Override // Q2.f_2
    public final String c() {
        // Name of the target method for this taskId.
        switch (this.taskId) {
            case 0:
                return "process";
            default:
                return "whenDone";
        }
    }

    @Override // Q2.f_2
    public final c_2 e() {
        // Class that owns the target method.
        switch (this.taskId) {
            case 0:
                return p_2.a(FaceFrameProcessor.class);
            default:
                return p_2.a(IndexedListener.class);
        }
    }

    @Override // Q2.f_2
    public final String f() {
        // JVM descriptor of the target: a Frame or an Object parameter, void return.
        switch (this.taskId) {
            case 0:
                return "process(Lio/fotoapparat/preview/Frame;)V";
            default:
                return "whenDone(Ljava/lang/Object;)V";
        }
    }

    @Override // P2.l_2
    public final Object i(Object obj) {
        // The argument is a frame when taskId is 0. Otherwise it is a photo result, which may be
        // null.
        switch (this.taskId) {
            case 0:
                t2.a_2 frame = (t2.a_2) obj;
                h.g(frame, "p1");
                FaceFrameProcessor processor = (FaceFrameProcessor) this.g_2;
                processor.getClass();
                EventDatabase database = EventDatabase.instance;
                // Settings are reread on every frame, so a change to liveness or autoPhoto takes
                // effect from the next frame. With no database instance they are null, and any
                // detected face then makes the camera ready without a liveness check.
                processor.settings = database != null ? database.getSettings() : null;
                i_2 resolution = frame.a;
                byte[] image = frame.b;
                List<FaceBox> faceDetection = FaceSDK.faceDetection(FaceSDK.yuv2Bitmap(image, resolution.a, resolution.b, 7), processor.detectionParam);
                Facial detectedFacial = processor.facial;
                // A frame with no faces resets all per-person state: the ready flag, the
                // auto-capture latch, the static liveness flag and the score list. The next face
                // then starts a fresh sequence.
                if (faceDetection == null || faceDetection.isEmpty()) {
                    if (detectedFacial != null) {
                        detectedFacial.cameraReady = false;
                    }
                    processor.firstDetectionTime = null;
                    FaceFrameProcessor.livenessPassed = false;
                    processor.livenessScores = new ArrayList<>();
                } else {
                    SystemSettings systemSettings = processor.settings;
                    if (systemSettings != null && systemSettings.liveness == 1) {
                        for (FaceBox faceBox : faceDetection) {
                            String valueOf = String.valueOf(faceBox.liveness);
                            // The float goes through String.valueOf so that BigDecimal gets its
                            // short decimal form. new BigDecimal(0.705f) would hold about
                            // 0.70499999, round down to 0.70 and flip the result at the boundary.
                            BigDecimal scale = new BigDecimal(valueOf).setScale(2, RoundingMode.HALF_UP);
                            BigDecimal threshold = processor.threshold;
                            // Both scores are rounded to two places with HALF_UP, and the face
                            // passes only when its score is strictly greater than the threshold. A
                            // liveness of 0.705 becomes 0.71 and passes a 0.70 threshold. A
                            // liveness of 0.7049 becomes 0.70 and fails, because equal does not
                            // pass.
                            boolean passed = scale.compareTo(threshold.setScale(2, RoundingMode.HALF_UP)) > 0;
                            // This static flag is written once per face. With several faces, the
                            // value left is that of the last face in the list, not of any face
                            // that passed.
                            FaceFrameProcessor.livenessPassed = passed;
                            if (passed && detectedFacial != null) {
                                detectedFacial.cameraReady = true;
                            }
                            // Every face's rounded score is appended. In this method the list is
                            // replaced only when a frame has no faces.
                            processor.livenessScores.add(Float.valueOf(scale.floatValue()));
                            SystemSettings systemSettings2 = processor.settings;
                            // firstDetectionTime acts as a latch: once set, later frames start no
                            // further AutoCaptureTask. In this method it is cleared only by a
                            // frame with no faces, so one continuous detection sequence starts at
                            // most one auto capture. This sits inside the liveness branch, so auto
                            // capture needs liveness 1 and autoPhoto 1. It starts whether or not
                            // this face passed.
                            if (systemSettings2 != null && systemSettings2.autoPhoto == 1 && detectedFacial != null && processor.firstDetectionTime == null) {
                                processor.firstDetectionTime = Calendar.getInstance().getTime();
                                Executors.newSingleThreadExecutor().execute(new AutoCaptureTask(processor, 0));
                            }
                        }
                    } else if (detectedFacial != null) {
                        // Without liveness checking, any detected face is enough to mark the
                        // camera ready.
                        detectedFacial.cameraReady = true;
                    }
                }
                return w_2.a;
            default:
                final IndexedListener indexedListener = (IndexedListener) this.g_2;
                // Listener index 0 means a Facial screen, and any other index a Qrcode screen.
                // Both run the same rotation, liveness and save steps. They differ in how the
                // location is obtained and in what follows a successful save.
                switch (indexedListener.index) {
                    case 0:
                        u2.a_2 photo = (u2.a_2) obj;
                        Facial facial = (Facial) indexedListener.listener;
                        d_2 cameraController = facial.fotoapparat;
                        if (cameraController == null) {
                            h.k("fotoapparat");
                            throw null;
                        }
                        cameraController.b();
                        facial.setViewVisibility(true);
                        EventDatabase settingsDatabase = EventDatabase.instance;
                        SystemSettings systemSettings3 = settingsDatabase != null ? settingsDatabase.getSettings() : null;
                        // A null photo means the capture produced nothing. The photo file is
                        // deleted, an error toast is shown, and Facial.capturing is cleared so a
                        // new capture can start.
                        if (photo == null) {
                            facial.deletePhotoFile();
                            d_2 cameraController2 = facial.fotoapparat;
                            if (cameraController2 == null) {
                                h.k("fotoapparat");
                                throw null;
                            }
                            cameraController2.a();
                            Toast.makeText(facial.P().getApplicationContext(), facial.o(2131886305), 0).show();
                            Facial.capturing = false;
                            facial.setViewVisibility(false);
                        } else {
                            Bitmap bitmapA = photo.a;
                            File file = facial.photoFile;
                            if (file == null) {
                                h.k("file");
                                throw null;
                            }
                            Y.h exif = new Y.h(file.getAbsolutePath());
                            Y.d_2 orientationAttribute = exif.c("Orientation");
                            int orientation = 0;
                            if (orientationAttribute != null) {
                                try {
                                    orientation = orientationAttribute.i(exif.f);
                                } catch (NumberFormatException unused) {
                                }
                            }
                            // Apply the EXIF rotation and mirror the photo horizontally
                            Matrix matrix = new Matrix();
                            // EXIF orientations 3, 6 and 8 are the plain 180, 90 and 270 degree
                            // rotations. Any other value leaves the matrix unrotated: the mirrored
                            // orientations 2, 4, 5 and 7, a missing tag, or one that fails to
                            // parse (orientation stays 0).
                            if (orientation != 3) {
                                if (orientation != 6) {
                                    if (orientation == 8) {
                                        matrix.postRotate(270.0f);
                                    }
                                } else {
                                    matrix.postRotate(90.0f);
                                }
                            } else {
                                matrix.postRotate(180.0f);
                            }
                            // The horizontal flip comes after the rotation. createBitmap sizes its
                            // result to the transformed bounds, so a 1280x720 photo with
                            // orientation 6 comes out 720x1280 and mirrored.
                            matrix.postScale(-1.0f, 1.0f, bitmapA.getWidth() / 2, bitmapA.getHeight() / 2);
                            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapA, 0, 0, bitmapA.getWidth(), bitmapA.getHeight(), matrix, true);
                            h.e(bitmapCreateBitmap, "createBitmap(...)");
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Quality 70. These JPEG bytes, base64 encoded, become the event's
                            // image, and their count becomes its size field.
                            bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
                            // The still photo is checked for liveness on its own, separately from
                            // the live frames. One face above the threshold is enough. An empty
                            // list leaves permissionFlag false.
                            if (facial.sdkReady && systemSettings3 != null && systemSettings3.liveness == 1) {
                                FaceDetectionParam faceDetectionParam = new FaceDetectionParam();
                                faceDetectionParam.check_liveness = true;
                                faceDetectionParam.check_liveness_level = 0;
                                List list = FaceSDK.faceDetection(bitmapCreateBitmap, faceDetectionParam);
                                h.c(list);
                                boolean livenessPassed = false;
                                if (!list.isEmpty()) {
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        FaceBox faceBox = (FaceBox) it.next();
                                        h.c(faceBox);
                                        BigDecimal scale2 = new BigDecimal(String.valueOf(faceBox.liveness)).setScale(2, RoundingMode.HALF_UP);
                                        BigDecimal threshold2 = facial.threshold;
                                        if (scale2.compareTo(threshold2.setScale(2, RoundingMode.HALF_UP)) > 0) {
                                            livenessPassed = true;
                                            break;
                                        }
                                    }
                                }
                                facial.permissionFlag = livenessPassed;
                            }
                            // Go on when the still passed, or when the check did not apply: SDK
                            // not ready, no settings, or liveness off. permissionFlag matters only
                            // when it was just set above.
                            if (facial.permissionFlag || !facial.sdkReady || systemSettings3 == null || systemSettings3.liveness != 1) {
                                AbstractCameraLayoutBinding binding = facial.binding;
                                if (binding == null) {
                                    h.k("binding");
                                    throw null;
                                }
                                binding.previewImageCallback.setImageBitmap(bitmapCreateBitmap);
                                AbstractCameraLayoutBinding binding2 = facial.binding;
                                if (binding2 == null) {
                                    h.k("binding");
                                    throw null;
                                }
                                CameraView preview = binding2.preview;
                                h.e(preview, "preview");
                                facial.hideView(preview);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                String strEncodeToString = Base64.encodeToString(byteArray, 0);
                                String humor = facial.selectedHumor;
                                String costCenter = facial.selectedCostCenter;
                                // A non-null costCenter must be a decimal integer string. Anything
                                // else makes Integer.parseInt throw NumberFormatException here,
                                // before the location check or any save.
                                Evento evento = new Evento(null, null, null, null, Integer.valueOf(byteArray.length), null, null, 0, null, null, humor, null, strEncodeToString, null, costCenter != null ? Integer.valueOf(Integer.parseInt(costCenter)) : null, 2054111);
                                EventDatabase locationDatabase = EventDatabase.instance;
                                SystemSettings settings3 = locationDatabase != null ? locationDatabase.getSettings() : null;
                                Location location = null;
                                // With no settings, location stays null and the photo is rejected
                                // below.
                                if (settings3 != null) {
                                    int finePermission = g.a(facial.P().getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                                    int gpsMode = settings3.gpsRequired;
                                    // The capture is refused for permissions only when both checks
                                    // return non-zero and gpsMode is exactly 1. With any other
                                    // non-zero gpsMode, the last location is still read even
                                    // without permission.
                                    if (finePermission != 0 && g.a(facial.P().getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0 && gpsMode == 1) {
                                        String permissionMessage = facial.o(2131886317);
                                        h.e(permissionMessage, "getString(...)");
                                        facial.showToast(permissionMessage);
                                        location = null;
                                    } else {
                                        // Placeholder at 0,0. With gpsMode 0 it is kept, and the
                                        // event is saved with coordinates 0,0.
                                        location = new Location("");
                                        location.setLatitude(0.0d);
                                        location.setLongitude(0.0d);
                                        if (gpsMode != 0) {
                                            location = AppContextHolder.getLastLocation();
                                            if (location != null) {
                                                int sdkInt = Build.VERSION.SDK_INT;
                                                // The mock check comes first and runs only from API
                                                // 31, where Location.isMock exists. Otherwise the
                                                // system auto_time setting must be 1. Either message
                                                // rejects the location.
                                                String locationError = (sdkInt < 31 || !location.isMock()) ? Settings.Global.getInt(facial.P().getApplicationContext().getContentResolver(), "auto_time", 0) == 1 ? null : facial.o(2131886176) : facial.o(2131886187);
                                                if (locationError != null) {
                                                    facial.showToast(locationError);
                                                    location = null;
                                                }
                                            } else {
                                                location = null;
                                            }
                                        }
                                    }
                                }
                                // Every rejection above ends here: the photo file is deleted, a
                                // toast is shown and a FacialResetTask is posted after 1500 ms. No
                                // event is saved.
                                if (location == null) {
                                    facial.deletePhotoFile();
                                    Toast toastMakeText = Toast.makeText(facial.P().getApplicationContext(), facial.o(2131886199), 0);
                                    toastMakeText.show();
                                    new Handler(Looper.getMainLooper()).postDelayed(new FacialResetTask(facial, toastMakeText, 0), 1500L);
                                } else {
                                    evento.latitude = location.getLatitude();
                                    evento.longitude = location.getLongitude();
                                    EventDatabase eventDatabase = EventDatabase.instance;
                                    if (eventDatabase != null) {
                                        SQLiteDatabase writableDatabase = eventDatabase.writableDatabase;
                                        if (writableDatabase != null) {
                                            // The transaction is opened before the save. Each
                                            // outcome below treats it differently.
                                            writableDatabase.beginTransaction();
                                        }
                                    }
                                    facial.setViewVisibility(false);
                                    EventDatabase settingsDatabase2 = EventDatabase.instance;
                                    SystemSettings settings4 = settingsDatabase2 != null ? settingsDatabase2.getSettings() : null;
                                    LinearLayout linearLayout = BindingProvider.getBinding().linearBottomMain;
                                    h.e(linearLayout, "linearBottomMain");
                                    facial.hideView(linearLayout);
                                    LinearLayout linearLayout2 = BindingProvider.getBinding().headerBinding.root;
                                    h.e(linearLayout2, "getRoot(...)");
                                    facial.hideView(linearLayout2);
                                    LinearLayout linearLayout3 = BindingProvider.getBinding().footerBinding.root;
                                    h.e(linearLayout3, "getRoot(...)");
                                    facial.hideView(linearLayout3);
                                    AbstractCameraLayoutBinding binding3 = facial.binding;
                                    if (binding3 == null) {
                                        h.k("binding");
                                        throw null;
                                    }
                                    ImageView imageView = binding3.previewImageCallback;
                                    h.e(imageView, "previewImageCallback");
                                    facial.hideView(imageView);
                                    AbstractCameraLayoutBinding binding4 = facial.binding;
                                    if (binding4 == null) {
                                        h.k("binding");
                                        throw null;
                                    }
                                    CameraView preview2 = binding4.preview;
                                    h.e(preview2, "preview");
                                    facial.hideView(preview2);
                                    AbstractCameraLayoutBinding binding5 = facial.binding;
                                    if (binding5 == null) {
                                        h.k("binding");
                                        throw null;
                                    }
                                    FaceView faceView = binding5.faceView;
                                    h.e(faceView, "faceView");
                                    facial.hideView(faceView);
                                    // The new event is stored with lido 2.
                                    evento.lido = 2;
                                    EventDatabase eventDatabase2 = EventDatabase.instance;
                                    // A missing database instance counts as a failed save.
                                    boolean saved = eventDatabase2 == null ? false : eventDatabase2.saveEvent(evento);
                                    // The photo file is deleted once the save has been tried,
                                    // whatever the result. The bitmap still in memory is used for
                                    // display below.
                                    facial.deletePhotoFile();
                                    if (saved) {
                                        EventDatabase eventDatabase3 = EventDatabase.instance;
                                        Evento lastEvent = eventDatabase3 != null ? eventDatabase3.getLastEvent() : null;
                                        if (settings4 != null && settings4.online == 1) {
                                            // Online: a FacialRunnable is posted after 250 ms, and
                                            // the stored event's codigo is sent along with a
                                            // FacialResponseCallback. This branch makes no
                                            // transaction call.
                                            new Handler(Looper.getMainLooper()).postDelayed(new FacialRunnable(facial, 1), 250L);
                                            AppHelper.registerPhotoOnline(String.valueOf(lastEvent != null ? lastEvent.codigo : null), false, null, new FacialResponseCallback(facial, settings4, lastEvent, bitmapCreateBitmap));
                                        } else {
                                            // Offline: the stored copy is fetched again, set to
                                            // lido 0 and saved. Only after that is the transaction
                                            // marked successful and ended.
                                            EventDatabase eventDatabase4 = EventDatabase.instance;
                                            Evento lastEvent2 = eventDatabase4 != null ? eventDatabase4.getLastEvent() : null;
                                            if (lastEvent2 != null) {
                                                lastEvent2.lido = 0;
                                            }
                                            if (lastEvent2 != null) {
                                                EventDatabase eventDatabase5 = EventDatabase.instance;
                                                if (eventDatabase5 != null) {
                                                    eventDatabase5.saveEvent(lastEvent2);
                                                }
                                            }
                                            EventDatabase eventDatabase6 = EventDatabase.instance;
                                            if (eventDatabase6 != null) {
                                                eventDatabase6.markTransactionSuccessful();
                                            }
                                            EventDatabase eventDatabase7 = EventDatabase.instance;
                                            if (eventDatabase7 != null) {
                                                eventDatabase7.endTransaction();
                                            }
                                            Speaker speaker = facial.tts;
                                            if (speaker == null) {
                                                h.k("tts");
                                                throw null;
                                            }
                                            String successMessage = facial.o(2131886333);
                                            h.e(successMessage, "getString(...)");
                                            speaker.speak(successMessage);
                                            AbstractCameraLayoutBinding binding6 = facial.binding;
                                            if (binding6 == null) {
                                                h.k("binding");
                                                throw null;
                                            }
                                            Drawable drawable = facial.P().getApplicationContext().getDrawable(2131165328);
                                            binding6.imageStatus.setImageDrawable(drawable);
                                            AbstractCameraLayoutBinding binding7 = facial.binding;
                                            if (binding7 == null) {
                                                h.k("binding");
                                                throw null;
                                            }
                                            binding7.imagePhoto.setImageBitmap(bitmapCreateBitmap);
                                            AbstractCameraLayoutBinding binding8 = facial.binding;
                                            if (binding8 == null) {
                                                h.k("binding");
                                                throw null;
                                            }
                                            RelativeLayout relativeLayout = binding8.relativeFotoPessoa;
                                            h.e(relativeLayout, "relativeFotoPessoa");
                                            facial.showView(relativeLayout);
                                            AbstractCameraLayoutBinding binding9 = facial.binding;
                                            if (binding9 == null) {
                                                h.k("binding");
                                                throw null;
                                            }
                                            binding9.textStatus.setText(facial.o(2131886333));
                                            // The success screen stays for 3700 ms before
                                            // FacialRunnable 2 runs.
                                            new Handler(Looper.getMainLooper()).postDelayed(new FacialRunnable(facial, 2), 3700L);
                                        }
                                    } else {
                                        // Failed save: near the end of this block endTransaction
                                        // is called with no markTransactionSuccessful before it,
                                        // unlike the offline success path.
                                        Speaker speaker2 = facial.tts;
                                        if (speaker2 == null) {
                                            h.k("tts");
                                            throw null;
                                        }
                                        String failureMessage = facial.o(2131886332);
                                        h.e(failureMessage, "getString(...)");
                                        speaker2.speak(failureMessage);
                                        AbstractCameraLayoutBinding binding13 = facial.binding;
                                        if (binding13 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        Drawable drawable2 = facial.P().getApplicationContext().getDrawable(2131165327);
                                        binding13.imageStatus.setImageDrawable(drawable2);
                                        AbstractCameraLayoutBinding binding14 = facial.binding;
                                        if (binding14 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        binding14.imagePhoto.setImageBitmap(bitmapCreateBitmap);
                                        AbstractCameraLayoutBinding binding15 = facial.binding;
                                        if (binding15 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout2 = binding15.relativeFotoPessoa;
                                        h.e(relativeLayout2, "relativeFotoPessoa");
                                        facial.showView(relativeLayout2);
                                        AbstractCameraLayoutBinding binding16 = facial.binding;
                                        if (binding16 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        binding16.textStatus.setText(facial.o(2131886332));
                                        AbstractCameraLayoutBinding binding17 = facial.binding;
                                        if (binding17 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        String instruction = facial.o(2131886310);
                                        binding17.textMessage.setText(instruction);
                                        AbstractCameraLayoutBinding binding18 = facial.binding;
                                        if (binding18 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        int color3 = facial.P().getApplicationContext().getColor(2131034129);
                                        binding18.textStatus.setTextColor(color3);
                                        AbstractCameraLayoutBinding binding19 = facial.binding;
                                        if (binding19 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        int color4 = facial.P().getApplicationContext().getColor(2131034129);
                                        binding19.textMessage.setTextColor(color4);
                                        EventDatabase eventDatabase9 = EventDatabase.instance;
                                        if (eventDatabase9 != null) {
                                            eventDatabase9.endTransaction();
                                        }
                                        new Handler(Looper.getMainLooper()).postDelayed(new FacialRunnable(facial, 0), 3700L);
                                    }
                                }
                            } else {
                                // The still photo failed liveness. A toast is shown and a
                                // FacialResetTask is posted after 1500 ms, with no event built.
                                Toast toastMakeText2 = Toast.makeText(facial.P().getApplicationContext(), facial.o(2131886198), 0);
                                toastMakeText2.show();
                                new Handler(Looper.getMainLooper()).postDelayed(new FacialResetTask(facial, toastMakeText2, 1), 1500L);
                            }
                        }
                        return w_2.a;
                    default:
                        final u2.a_2 qrPhoto = (u2.a_2) obj;
                        Qrcode qrcode = (Qrcode) indexedListener.listener;
                        d_2 cameraController3 = qrcode.cameraController;
                        if (cameraController3 == null) {
                            h.k("fotoapparat");
                            throw null;
                        }
                        cameraController3.b();
                        qrcode.setViewVisibility(true);
                        EventDatabase settingsDatabase3 = EventDatabase.instance;
                        SystemSettings systemSettings4 = settingsDatabase3 != null ? settingsDatabase3.getSettings() : null;
                        // Same as the facial null-photo case, except no file is deleted here,
                        // Qrcode.cameraPaused is cleared and the status icon is refreshed.
                        if (qrPhoto == null) {
                            d_2 cameraController4 = qrcode.cameraController;
                            if (cameraController4 == null) {
                                h.k("fotoapparat");
                                throw null;
                            }
                            cameraController4.a();
                            Toast.makeText(qrcode.P().getApplicationContext(), qrcode.o(2131886305), 0).show();
                            Qrcode.cameraPaused = false;
                            qrcode.setViewVisibility(false);
                            qrcode.updateStatusIcon();
                        } else {
                            Bitmap bitmapA2 = qrPhoto.a;
                            File file2 = qrcode.photoFile;
                            if (file2 == null) {
                                h.k("file");
                                throw null;
                            }
                            Y.h exif2 = new Y.h(file2.getAbsolutePath());
                            Y.d_2 orientationAttribute2 = exif2.c("Orientation");
                            int orientation2 = 0;
                            if (orientationAttribute2 != null) {
                                try {
                                    orientation2 = orientationAttribute2.i(exif2.f);
                                } catch (NumberFormatException unused2) {
                                }
                            }
                            // Apply the EXIF rotation and mirror the photo horizontally
                            Matrix matrix2 = new Matrix();
                            // Same orientation rules and mirroring as the facial path.
                            if (orientation2 != 3) {
                                if (orientation2 != 6) {
                                    if (orientation2 == 8) {
                                        matrix2.postRotate(270.0f);
                                    }
                                } else {
                                    matrix2.postRotate(90.0f);
                                }
                            } else {
                                matrix2.postRotate(180.0f);
                            }
                            matrix2.postScale(-1.0f, 1.0f, bitmapA2.getWidth() / 2, bitmapA2.getHeight() / 2);
                            final Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(bitmapA2, 0, 0, bitmapA2.getWidth(), bitmapA2.getHeight(), matrix2, true);
                            h.e(bitmapCreateBitmap2, "createBitmap(...)");
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                            bitmapCreateBitmap2.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream2);
                            // On this path the liveness outcome is stored in qrcode.flashOn. It is
                            // written for each face, and the loop stops at the first pass, so a
                            // pass leaves true. An empty list sets false.
                            if (qrcode.sdkInitialized && systemSettings4 != null && systemSettings4.liveness == 1) {
                                CompletableFuture completableFuture = new CompletableFuture();
                                FaceDetectionParam faceDetectionParam2 = new FaceDetectionParam();
                                faceDetectionParam2.check_liveness = true;
                                faceDetectionParam2.check_liveness_level = 0;
                                if (qrcode.sdkInitialized) {
                                    List list2 = FaceSDK.faceDetection(bitmapCreateBitmap2, faceDetectionParam2);
                                    h.c(list2);
                                    if (!list2.isEmpty()) {
                                        Iterator it2 = list2.iterator();
                                        while (it2.hasNext()) {
                                            FaceBox faceBox2 = (FaceBox) it2.next();
                                            h.c(faceBox2);
                                            BigDecimal scale3 = new BigDecimal(String.valueOf(faceBox2.liveness)).setScale(2, RoundingMode.HALF_UP);
                                            BigDecimal threshold3 = qrcode.threshold;
                                            boolean passed2 = scale3.compareTo(threshold3.setScale(2, RoundingMode.HALF_UP)) > 0;
                                            qrcode.flashOn = passed2;
                                            if (passed2) {
                                                break;
                                            }
                                        }
                                    } else {
                                        qrcode.flashOn = false;
                                    }
                                }
                                // The future is completed before get() is called, so get() returns
                                // at once. rethrow passes any exception from it on unchanged.
                                completableFuture.complete(Boolean.TRUE);
                                Object obj2;
                                try {
                                    obj2 = completableFuture.get();
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                                h.e(obj2, "get(...)");
                                Boolean livenessResult = (Boolean) obj2;
                            }
                            // Same gate as the facial path, with flashOn as the liveness result.
                            if (qrcode.flashOn || !qrcode.sdkInitialized || systemSettings4 == null || systemSettings4.liveness != 1) {
                                CameraCaptureBinding cameraCaptureBinding = qrcode.binding;
                                if (cameraCaptureBinding == null) {
                                    h.k("binding");
                                    throw null;
                                }
                                cameraCaptureBinding.previewImageCallback.setImageBitmap(bitmapCreateBitmap2);
                                CameraCaptureBinding cameraCaptureBinding2 = qrcode.binding;
                                if (cameraCaptureBinding2 == null) {
                                    h.k("binding");
                                    throw null;
                                }
                                CameraView preview3 = cameraCaptureBinding2.preview;
                                h.e(preview3, "preview");
                                qrcode.hideView(preview3);
                                byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
                                String strEncodeToString2 = Base64.encodeToString(byteArray2, 0);
                                String lastMessage = qrcode.lastMessage;
                                String humor2 = qrcode.selectedHumor;
                                String costCenter2 = qrcode.selectedCostCenter;
                                Evento evento2 = new Evento(null, null, null, null, Integer.valueOf(byteArray2.length), null, null, 0, null, null, humor2, null, strEncodeToString2, lastMessage, costCenter2 != null ? Integer.valueOf(Integer.parseInt(costCenter2)) : null, 2037727);
                                // lastMessage has been copied into this event and is cleared now,
                                // so it is attached to one event only.
                                qrcode.lastMessage = null;
                                // The location comes from getCurrentLocation(). A null result
                                // deletes the temp file, shows a toast and posts a ScannerStopTask
                                // after 1500 ms.
                                final Location location2 = qrcode.getCurrentLocation();
                                if (location2 == null) {
                                    qrcode.deleteTempFile();
                                    Toast toastMakeText3 = Toast.makeText(qrcode.P().getApplicationContext(), qrcode.o(2131886199), 0);
                                    toastMakeText3.show();
                                    new Handler(Looper.getMainLooper()).postDelayed(new ScannerStopTask(qrcode, toastMakeText3, 0), 1500L);
                                } else {
                                    evento2.latitude = location2.getLatitude();
                                    evento2.longitude = location2.getLongitude();
                                    qrcode.setViewVisibility(false);
                                    final Evento evento3 = evento2;
                                    EventDatabase eventDatabase10 = EventDatabase.instance;
                                    if (eventDatabase10 != null) {
                                        SQLiteDatabase writableDatabase2 = eventDatabase10.writableDatabase;
                                        if (writableDatabase2 != null) {
                                            writableDatabase2.beginTransaction();
                                        }
                                    }
                                    LinearLayout linearLayout4 = BindingProvider.getBinding().linearBottomMain;
                                    h.e(linearLayout4, "linearBottomMain");
                                    qrcode.hideView(linearLayout4);
                                    LinearLayout linearLayout5 = BindingProvider.getBinding().headerBinding.root;
                                    h.e(linearLayout5, "getRoot(...)");
                                    qrcode.hideView(linearLayout5);
                                    LinearLayout linearLayout6 = BindingProvider.getBinding().footerBinding.root;
                                    h.e(linearLayout6, "getRoot(...)");
                                    qrcode.hideView(linearLayout6);
                                    CameraCaptureBinding cameraCaptureBinding3 = qrcode.binding;
                                    if (cameraCaptureBinding3 == null) {
                                        h.k("binding");
                                        throw null;
                                    }
                                    ImageView imageView2 = cameraCaptureBinding3.previewImageCallback;
                                    h.e(imageView2, "previewImageCallback");
                                    qrcode.hideView(imageView2);
                                    CameraCaptureBinding cameraCaptureBinding4 = qrcode.binding;
                                    if (cameraCaptureBinding4 == null) {
                                        h.k("binding");
                                        throw null;
                                    }
                                    CameraView preview4 = cameraCaptureBinding4.preview;
                                    h.e(preview4, "preview");
                                    qrcode.hideView(preview4);
                                    CameraCaptureBinding cameraCaptureBinding5 = qrcode.binding;
                                    if (cameraCaptureBinding5 == null) {
                                        h.k("binding");
                                        throw null;
                                    }
                                    FaceView faceView2 = cameraCaptureBinding5.faceView;
                                    h.e(faceView2, "faceView");
                                    qrcode.hideView(faceView2);
                                    evento3.lido = 2;
                                    EventDatabase eventDatabase11 = EventDatabase.instance;
                                    // Success: QrcodeRunnable 5 runs after 250 ms, and the stored
                                    // event's codigo is sent to validateQrAndPunch. This branch
                                    // makes no transaction call.
                                    if (eventDatabase11 != null ? eventDatabase11.saveEvent(evento3) : false) {
                                        EventDatabase eventDatabase12 = EventDatabase.instance;
                                        Evento lastEvent3 = eventDatabase12 != null ? eventDatabase12.getLastEvent() : null;
                                        new Handler(Looper.getMainLooper()).postDelayed(new QrcodeRunnable(qrcode, 5), 250L);
                                        AppHelper.validateQrAndPunch(String.valueOf(lastEvent3 != null ? lastEvent3.codigo : null), new QrcodeResponseCallback(qrcode, bitmapCreateBitmap2, lastEvent3));
                                    } else {
                                        // Failed save: the temp file is removed, and near the end
                                        // endTransaction is called without
                                        // markTransactionSuccessful.
                                        Speaker speaker4 = qrcode.faceEngine;
                                        if (speaker4 == null) {
                                            h.k("tts");
                                            throw null;
                                        }
                                        String failureMessage2 = qrcode.o(2131886332);
                                        h.e(failureMessage2, "getString(...)");
                                        speaker4.speak(failureMessage2);
                                        qrcode.deleteTempFile();
                                        CameraCaptureBinding cameraCaptureBinding13 = qrcode.binding;
                                        if (cameraCaptureBinding13 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        Drawable drawable4 = qrcode.P().getApplicationContext().getDrawable(2131165327);
                                        cameraCaptureBinding13.imageStatus.setImageDrawable(drawable4);
                                        CameraCaptureBinding cameraCaptureBinding14 = qrcode.binding;
                                        if (cameraCaptureBinding14 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        cameraCaptureBinding14.imagePhoto.setImageBitmap(bitmapCreateBitmap2);
                                        CameraCaptureBinding cameraCaptureBinding15 = qrcode.binding;
                                        if (cameraCaptureBinding15 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout4 = cameraCaptureBinding15.relativeFotoPessoa;
                                        h.e(relativeLayout4, "relativeFotoPessoa");
                                        qrcode.showView(relativeLayout4);
                                        CameraCaptureBinding cameraCaptureBinding16 = qrcode.binding;
                                        if (cameraCaptureBinding16 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        cameraCaptureBinding16.textStatus.setText(qrcode.o(2131886332));
                                        CameraCaptureBinding cameraCaptureBinding17 = qrcode.binding;
                                        if (cameraCaptureBinding17 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        String instruction2 = qrcode.o(2131886310);
                                        cameraCaptureBinding17.textMessage.setText(instruction2);
                                        CameraCaptureBinding cameraCaptureBinding18 = qrcode.binding;
                                        if (cameraCaptureBinding18 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        int color7 = qrcode.P().getApplicationContext().getColor(2131034129);
                                        cameraCaptureBinding18.textStatus.setTextColor(color7);
                                        CameraCaptureBinding cameraCaptureBinding19 = qrcode.binding;
                                        if (cameraCaptureBinding19 == null) {
                                            h.k("binding");
                                            throw null;
                                        }
                                        int color8 = qrcode.P().getApplicationContext().getColor(2131034129);
                                        cameraCaptureBinding19.textMessage.setTextColor(color8);
                                        EventDatabase eventDatabase18 = EventDatabase.instance;
                                        if (eventDatabase18 != null) {
                                            eventDatabase18.endTransaction();
                                        }
                                        // The failure screen stays for 3700 ms before
                                        // QrcodeRunnable 4 runs.
                                        new Handler(Looper.getMainLooper()).postDelayed(new QrcodeRunnable(qrcode, 4), 3700L);
                                    }
                                }
                            } else {
                                Toast toastMakeText4 = Toast.makeText(qrcode.P().getApplicationContext(), qrcode.o(2131886198), 0);
                                toastMakeText4.show();
                                new Handler(Looper.getMainLooper()).postDelayed(new ScannerStopTask(qrcode, toastMakeText4, 1), 1500L);
                            }
                        }
                        return w_2.a;
                }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it throws no ClassCastException and the caller sees the
        // original exception type. The RuntimeException return type lets callers write "throw
        // rethrow(...)" so the compiler treats that path as ended.
        throw (T) thrown;
    }
}
