/*
 * Handles camera callbacks as a Kotlin function reference whose target is chosen by taskId. With
 * taskId 0 it runs face detection on each preview frame and updates shared state on
 * FaceFrameProcessor and its Facial view, starting an auto-capture task once per run of frames
 * that contain faces. Any other taskId handles a captured BitmapPhoto for either the Facial screen
 * or the Qrcode screen, chosen by the listener index. On the photo path the camera is stopped and
 * the bitmap is rotated by its EXIF tag, mirrored and JPEG-compressed. Liveness can be checked
 * again and a location is then obtained. After that a database transaction opens, an Evento is
 * saved, and the result is either sent online or finished locally while UI resets are posted to
 * the main looper. getName, getOwner and getSignature describe the same target that invoke runs.
 */
package app.camera;

import androidx.core.app.ActivityCompat;

import io.fotoapparat.Fotoapparat;

import app.database.EventDatabase;
import app.database.Speaker;
import app.detection.AutoCaptureTask;
import app.detection.FaceFrameProcessor;
import app.list.binding.FacialBinding;
import app.list.binding.QrcodeBinding;
import com.ifractal.android.liblocationsmanager.LifecycleApp;
import app.binding.BindingProvider;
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

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

import kotlin.reflect.KDeclarationContainer;

import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.media.ExifInterface;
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

import io.fotoapparat.preview.Frame;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.fotoapparat.parameter.Resolution;

/**
 * One callback object that serves two targets, chosen by taskId. taskId 0 runs
 * FaceFrameProcessor's per-frame processing. Any other value runs IndexedListener's whenDone for a
 * captured photo. getName(), getOwner() and getSignature() describe that same target and must match the branch taken in
 * invoke().
 */
public final class FaceCaptureLambda extends FunctionReference implements Function1 {
    /**
     * Chooses the target for every method below: 0 selects the frame-processing path and any other
     * value the captured-photo path. It is final and set once in the constructor, so one instance
     * keeps its target.
     */
    public final int taskId;

    /**
     * arity is passed to FunctionReference and receiver becomes the inherited receiver field.
     * invoke casts that field to FaceFrameProcessor when taskId is 0 and to IndexedListener
     * otherwise, so passing the other type fails with a ClassCastException on the first call.
     */
    public FaceCaptureLambda(int arity, int taskId, Object receiver) {
        super(arity, receiver);
        this.taskId = taskId;
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        // Reports the target's simple name for Kotlin's reflective view of this reference. Only 0
        // maps to "process", so taskId 1, 2 or -5 all report "whenDone".
        switch (this.taskId) {
            case 0:
                return "process";
            default:
                return "whenDone";
        }
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        // Supplies the Kotlin class that declares the target, which is the same type invoke casts
        // receiver to for that taskId.
        switch (this.taskId) {
            case 0:
                return Reflection.getOrCreateKotlinClass(FaceFrameProcessor.class);
            default:
                return Reflection.getOrCreateKotlinClass(IndexedListener.class);
        }
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        // Returns the JVM descriptor of the target. process takes one Frame and returns void, and
        // whenDone takes one Object and returns void, matching the Frame and BitmapPhoto casts
        // made in invoke.
        switch (this.taskId) {
            case 0:
                return "process(Lio/fotoapparat/preview/Frame;)V";
            default:
                return "whenDone(Ljava/lang/Object;)V";
        }
    }

    /**
     * Runs the target chosen by taskId with the single argument obj and returns Unit.INSTANCE,
     * because Function1 requires a result value. Every effect reaches callers through the
     * receiver's fields, the views, the database and posted tasks, not through the return value.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.taskId) {
            case 0:
                Frame frame = (Frame) obj;
                // Throws an exception naming "p1" when a null frame arrives, before any state is
                // touched.
                Intrinsics.checkParameterIsNotNull(frame, "p1");
                FaceFrameProcessor processor = (FaceFrameProcessor) this.receiver;
                EventDatabase database = EventDatabase.instance;
                // The settings are reread on each frame and stored on the processor, so a change
                // to liveness or autoPhoto applies from the next frame. With no EventDatabase
                // instance they become null, which skips the liveness branch below.
                processor.settings = database != null ? database.getSettings() : null;
                Resolution resolution = frame.size;
                byte[] image = frame.image;
                // The raw frame bytes become a Bitmap using the frame's own width and height, with
                // 7 passed through unchanged. Detection then uses the processor's shared
                // detectionParam, and a null result is treated the same as an empty list.
                List<FaceBox> faceDetection = FaceSDK.faceDetection(FaceSDK.yuv2Bitmap(image, resolution.width, resolution.height, 7), processor.detectionParam);
                Facial detectedFacial = processor.facial;
                // With no face the run state is reset. The view is marked not ready, and
                // firstDetectionTime is cleared so a later face can schedule a new auto capture.
                // The static livenessPassed flag is cleared for all instances, and the score list
                // is replaced with a new one.
                if (faceDetection == null || faceDetection.isEmpty()) {
                    if (detectedFacial != null) {
                        detectedFacial.cameraReady = false;
                    }
                    processor.firstDetectionTime = null;
                    FaceFrameProcessor.livenessPassed = false;
                    processor.livenessScores = new ArrayList<>();
                } else {
                    SystemSettings systemSettings = processor.settings;
                    // Only a liveness setting of exactly 1 enables per-face scoring. Any other
                    // value, or missing settings, marks the view ready as soon as one face is
                    // present.
                    if (systemSettings != null && systemSettings.liveness == 1) {
                        for (FaceBox faceBox : faceDetection) {
                            String valueOf = String.valueOf(faceBox.liveness);
                            // The float goes through String.valueOf so the BigDecimal holds its
                            // short decimal text rather than its exact binary value, and both
                            // sides are then rounded to two places. Example: score 0.734 becomes
                            // 0.73 and threshold 0.7 becomes 0.70, so 0.73 > 0.70 passes. A score
                            // of 0.704 rounds to 0.70, which is equal and fails, because the test
                            // is strictly greater.
                            BigDecimal scale = new BigDecimal(valueOf).setScale(2, RoundingMode.HALF_UP);
                            BigDecimal threshold = processor.threshold;
                            boolean passed = scale.compareTo(threshold.setScale(2, RoundingMode.HALF_UP)) > 0;
                            // The static flag is overwritten for each face, so with several faces
                            // the last one in the list decides it. cameraReady is only set to true
                            // inside this loop, so a later failing face does not clear it.
                            FaceFrameProcessor.livenessPassed = passed;
                            if (passed && detectedFacial != null) {
                                detectedFacial.cameraReady = true;
                            }
                            // Every rounded score is appended, whether it passed or not, so the
                            // list grows while faces keep appearing and is replaced here when a
                            // frame has none.
                            processor.livenessScores.add(Float.valueOf(scale.floatValue()));
                            SystemSettings systemSettings2 = processor.settings;
                            // Runs for each face whether or not it passed, and needs autoPhoto 1
                            // and a Facial view. firstDetectionTime is set before the task is
                            // submitted, so later faces and frames skip this block until that
                            // field is cleared again, as the no-face branch does.
                            if (systemSettings2 != null && systemSettings2.autoPhoto == 1 && detectedFacial != null && processor.firstDetectionTime == null) {
                                processor.firstDetectionTime = Calendar.getInstance().getTime();
                                // Each auto capture gets its own single-thread executor, so
                                // AutoCaptureTask runs on a thread separate from this callback.
                                ExecutorService autoCaptureExecutor = Executors.newSingleThreadExecutor();
                                autoCaptureExecutor.execute(new AutoCaptureTask(processor, 0));
                                // The thread ends once the capture has run.
                                autoCaptureExecutor.shutdown();
                            }
                        }
                    } else if (detectedFacial != null) {
                        detectedFacial.cameraReady = true;
                    }
                }
                return Unit.INSTANCE;
            default:
                // The listener index picks the screen: 0 casts listener to Facial and any other
                // value casts it to Qrcode. obj is the captured BitmapPhoto, and a null obj is
                // handled as a failed capture below.
                final IndexedListener indexedListener = (IndexedListener) this.receiver;
                switch (indexedListener.index) {
                    case 0:
                        BitmapPhoto photo = (BitmapPhoto) obj;
                        Facial facial = (Facial) indexedListener.listener;
                        Fotoapparat cameraController = facial.fotoapparat;
                        if (cameraController == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // following throw null is never reached; it only tells the compiler
                            // that this path ends. The same guard precedes each read of
                            // fotoapparat, photoFile, binding and tts below.
                            Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                            throw null;
                        }
                        // The camera is stopped first and is restarted in this method only on the
                        // null-photo path. Visibility is set to true here and set back to false on
                        // the null-photo path and before saving.
                        cameraController.stop();
                        facial.setViewVisibility(true);
                        EventDatabase settingsDatabase = EventDatabase.instance;
                        // These settings decide whether the liveness check below applies. A
                        // missing database makes them null, which skips that check and lets the
                        // photo through.
                        SystemSettings systemSettings3 = settingsDatabase != null ? settingsDatabase.getSettings() : null;
                        // A null photo deletes the photo file, restarts the camera, shows a short
                        // toast and clears the static Facial.capturing flag before setting
                        // visibility back to false.
                        if (photo == null) {
                            facial.deletePhotoFile();
                            Fotoapparat cameraController2 = facial.fotoapparat;
                            if (cameraController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                                throw null;
                            }
                            cameraController2.start();
                            Toast.makeText(facial.requireContext().getApplicationContext(), facial.getString(2131886305), Toast.LENGTH_SHORT).show();
                            Facial.capturing = false;
                            facial.setViewVisibility(false);
                        } else {
                            Bitmap photoBitmap = photo.bitmap;
                            File file = facial.photoFile;
                            if (file == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                            // EXIF is read from the file at photoFile, not from the BitmapPhoto.
                            // An unreadable file throws its IOException out of invoke unchecked.
                            PhotoExif exif = new PhotoExif(file.getAbsolutePath());
                            String orientationAttribute = exif.getAttribute("Orientation");
                            // A missing tag or non-numeric text leaves orientation at 0, which
                            // matches no case below and applies no rotation.
                            int orientation = 0;
                            if (orientationAttribute != null) {
                                try {
                                    orientation = Integer.parseInt(orientationAttribute);
                                } catch (NumberFormatException unused) {
                                }
                            }
                            // Apply the EXIF rotation and mirror the photo horizontally
                            Matrix matrix = new Matrix();
                            // In the EXIF standard, orientation 3 means rotated 180 degrees, 6
                            // means 90 degrees clockwise and 8 means 270. Every other value adds
                            // no rotation, and only the mirror below is applied.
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
                            // The mirror is composed after the rotation, about the bitmap's
                            // centre, which is computed with integer division: a 1280 by 720 photo
                            // gives the pivot (640, 360). Because the rotation comes first, an
                            // orientation of 6 or 8 mirrors the already rotated image.
                            matrix.postScale(-1.0f, 1.0f, photoBitmap.getWidth() / 2, photoBitmap.getHeight() / 2);
                            // The whole source is mapped through the matrix with filtering on, so
                            // a 90 or 270 degree rotation swaps the result's dimensions: for
                            // example, 1280 by 720 becomes 720 by 1280.
                            Bitmap orientedBitmap = Bitmap.createBitmap(photoBitmap, 0, 0, photoBitmap.getWidth(), photoBitmap.getHeight(), matrix, true);
                            Intrinsics.checkNotNullExpressionValue(orientedBitmap, "createBitmap(...)");
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // The quality-70 JPEG bytes are what gets Base64-encoded and measured
                            // for the event. The liveness check and every on-screen image use the
                            // uncompressed orientedBitmap instead.
                            orientedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
                            // Liveness is checked again on the final photo only when the SDK is
                            // ready and liveness is 1. The check uses new parameters with
                            // check_liveness on and level 0, not the processor's detectionParam,
                            // and stores its verdict in permissionFlag.
                            if (facial.sdkReady && systemSettings3 != null && systemSettings3.liveness == 1) {
                                FaceDetectionParam faceDetectionParam = new FaceDetectionParam();
                                faceDetectionParam.check_liveness = true;
                                faceDetectionParam.check_liveness_level = 0;
                                List list = FaceSDK.faceDetection(orientedBitmap, faceDetectionParam);
                                // checkNotNull throws if the SDK returns null, so unlike the frame
                                // path a null result is not treated as no face.
                                Intrinsics.checkNotNull(list);
                                // Passes as soon as any face's rounded score is strictly above the
                                // rounded threshold, using the same two-place comparison as the
                                // frame path. An empty list leaves the result false.
                                boolean livenessPassed = false;
                                if (!list.isEmpty()) {
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        FaceBox faceBox = (FaceBox) it.next();
                                        Intrinsics.checkNotNull(faceBox);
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
                            // The photo proceeds if the check passed, or if the check did not
                            // apply because the SDK is not ready, settings are missing or liveness
                            // is not 1; in those cases whatever permissionFlag holds has no
                            // effect. Otherwise a toast is shown and FacialResetTask runs with
                            // mode 1 after 1.5 seconds.
                            if (facial.permissionFlag || !facial.sdkReady || systemSettings3 == null || systemSettings3.liveness != 1) {
                                FacialBinding binding = facial.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The oriented photo replaces the camera preview before the
                                // location step, so it is shown even when the event is later
                                // rejected for lack of a location.
                                binding.closeImage.setImageBitmap(orientedBitmap);
                                FacialBinding binding2 = facial.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CameraView preview = binding2.cameraView;
                                Intrinsics.checkNotNullExpressionValue(preview, "preview");
                                facial.hideView(preview);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                // Base64 flag 0 is DEFAULT, which pads the output and inserts a
                                // line break every 76 output characters.
                                String fotoBase64 = Base64.encodeToString(byteArray, 0);
                                String humor = facial.selectedHumor;
                                String costCenter = facial.selectedCostCenter;
                                // The event carries the JPEG byte count, the selected humor, the
                                // Base64 photo and the cost centre as an Integer. A cost centre
                                // that is not a decimal integer makes parseInt throw
                                // NumberFormatException out of invoke, while a null one leaves
                                // that slot null.
                                Evento evento = new Evento(null, null, null, null, Integer.valueOf(byteArray.length), null, null, 0, null, null, humor, null, fotoBase64, null, costCenter != null ? Integer.valueOf(Integer.parseInt(costCenter)) : null, 2054111);
                                EventDatabase locationDatabase = EventDatabase.instance;
                                SystemSettings settings3 = locationDatabase != null ? locationDatabase.getSettings() : null;
                                // Location starts null, so missing settings reject the photo
                                // below. When neither fine nor coarse permission is granted and
                                // gpsRequired is 1, a toast explains and the location stays null.
                                // With any other gpsRequired value, missing permission does not
                                // block.
                                Location location = null;
                                if (settings3 != null) {
                                    int finePermission = ActivityCompat.checkSelfPermission(facial.requireContext().getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                                    int gpsMode = settings3.gpsRequired;
                                    if (finePermission != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(facial.requireContext().getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED && gpsMode == 1) {
                                        String permissionMessage = facial.getString(2131886317);
                                        Intrinsics.checkNotNullExpressionValue(permissionMessage, "getString(...)");
                                        facial.showToast(permissionMessage);
                                        location = null;
                                    } else {
                                        // With gpsRequired 0 the event gets coordinates 0.0, 0.0
                                        // and no device location is read. Any nonzero mode
                                        // replaces these with LifecycleApp's last known location,
                                        // which may be null.
                                        location = new Location("");
                                        location.setLatitude(0.0d);
                                        location.setLongitude(0.0d);
                                        if (gpsMode != 0) {
                                            location = LifecycleApp.getLastLocation();
                                            if (location != null) {
                                                int sdkInt = Build.VERSION.SDK_INT;
                                                // A location is refused on API 31 and later when it
                                                // reports itself as mock. It is also refused when
                                                // the global auto_time setting is not 1, with a
                                                // missing setting counting as 0. Each case shows its
                                                // own message and clears the location; below API 31
                                                // only the auto_time test runs, because isMock needs
                                                // API 31.
                                                String locationError = (sdkInt < 31 || !location.isMock()) ? Settings.Global.getInt(facial.requireContext().getApplicationContext().getContentResolver(), "auto_time", 0) == 1 ? null : facial.getString(2131886176) : facial.getString(2131886187);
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
                                // A null location deletes the photo file, shows a toast and passes
                                // that toast to FacialResetTask with mode 0 after 1.5 seconds. No
                                // transaction has been opened on this path.
                                if (location == null) {
                                    facial.deletePhotoFile();
                                    Toast toast = Toast.makeText(facial.requireContext().getApplicationContext(), facial.getString(2131886199), Toast.LENGTH_SHORT);
                                    toast.show();
                                    new Handler(Looper.getMainLooper()).postDelayed(new FacialResetTask(facial, toast, 0), 1500L);
                                } else {
                                    // Coordinates are copied only after the null check, so an
                                    // event saved here holds either a device location or 0.0, 0.0
                                    // from mode 0.
                                    evento.latitude = location.getLatitude();
                                    evento.longitude = location.getLongitude();
                                    EventDatabase eventDatabase = EventDatabase.instance;
                                    if (eventDatabase != null) {
                                        SQLiteDatabase writableDatabase = eventDatabase.database;
                                        if (writableDatabase != null) {
                                            // The transaction is opened directly on the
                                            // SQLiteDatabase but closed through EventDatabase
                                            // methods. The offline branch calls
                                            // markTransactionSuccessful and then endTransaction,
                                            // and the failed-save branch calls endTransaction
                                            // alone. If the instance or its database is null, no
                                            // transaction is begun.
                                            writableDatabase.beginTransaction();
                                        }
                                    }
                                    facial.setViewVisibility(false);
                                    EventDatabase settingsDatabase2 = EventDatabase.instance;
                                    // Settings are read again after the transaction starts. Only
                                    // their online flag is used, to choose between sending the
                                    // event and finishing locally.
                                    SystemSettings settings4 = settingsDatabase2 != null ? settingsDatabase2.getSettings() : null;
                                    // The main layout's bottom bar, header and footer are hidden,
                                    // followed by the Facial captured image, camera preview and
                                    // face overlay, before the result panel is shown.
                                    LinearLayout linearLayout = BindingProvider.getBinding().layoutThree;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "linearBottomMain");
                                    facial.hideView(linearLayout);
                                    LinearLayout linearLayout2 = BindingProvider.getBinding().headerViews.rootView;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                    facial.hideView(linearLayout2);
                                    LinearLayout linearLayout3 = BindingProvider.getBinding().footerViews.rootView;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                    facial.hideView(linearLayout3);
                                    FacialBinding binding3 = facial.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ImageView imageView = binding3.closeImage;
                                    Intrinsics.checkNotNullExpressionValue(imageView, "previewImageCallback");
                                    facial.hideView(imageView);
                                    FacialBinding binding4 = facial.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CameraView preview2 = binding4.cameraView;
                                    Intrinsics.checkNotNullExpressionValue(preview2, "preview");
                                    facial.hideView(preview2);
                                    FacialBinding binding5 = facial.binding;
                                    if (binding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FaceView faceView = binding5.faceOverlay;
                                    Intrinsics.checkNotNullExpressionValue(faceView, "faceView");
                                    facial.hideView(faceView);
                                    // The event is saved with lido 2. The offline branch rewrites
                                    // it to 0, while the online branch hands the read-back event
                                    // to FacialResponseCallback without changing it here.
                                    evento.lido = 2;
                                    EventDatabase eventDatabase2 = EventDatabase.instance;
                                    // A missing database counts as a failed save.
                                    boolean saved = eventDatabase2 == null ? false : eventDatabase2.saveEvent(evento);
                                    // The photo file is deleted right after the save attempt,
                                    // whatever its outcome; the JPEG bytes are already held in
                                    // evento as Base64.
                                    facial.deletePhotoFile();
                                    if (saved) {
                                        EventDatabase eventDatabase3 = EventDatabase.instance;
                                        // The last event is read back right after the save, inside
                                        // the same transaction. If it is null, String.valueOf
                                        // receives null and the text "null" is passed as the event
                                        // code.
                                        Evento lastEvent = eventDatabase3 != null ? eventDatabase3.getLastEvent() : null;
                                        if (settings4 != null && settings4.online == 1) {
                                            // The 250 ms FacialRunnable with mode 1 is posted
                                            // before the online call starts. The callback receives
                                            // the settings, the read-back event and the oriented
                                            // bitmap.
                                            new Handler(Looper.getMainLooper()).postDelayed(new FacialRunnable(facial, 1), 250L);
                                            AppHelper.registerPhotoOnline(String.valueOf(lastEvent != null ? lastEvent.codigo : null), false, null, new FacialResponseCallback(facial, settings4, lastEvent, orientedBitmap));
                                        } else {
                                            // Offline, the event is read back again, its lido set
                                            // to 0 and saved a second time before the transaction
                                            // is marked successful and ended.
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
                                            // The same string resource is spoken and then written
                                            // into confirmText. previewImage gets one drawable,
                                            // overlayImage gets the photo and the footer panel is
                                            // shown, and FacialRunnable with mode 2 runs 3.7
                                            // seconds later.
                                            Speaker speaker = facial.tts;
                                            if (speaker == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("tts");
                                                throw null;
                                            }
                                            String successMessage = facial.getString(2131886333);
                                            Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                                            speaker.speak(successMessage);
                                            FacialBinding binding6 = facial.binding;
                                            if (binding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Drawable drawable = facial.requireContext().getApplicationContext().getDrawable(2131165328);
                                            binding6.previewImage.setImageDrawable(drawable);
                                            FacialBinding binding7 = facial.binding;
                                            if (binding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding7.overlayImage.setImageBitmap(orientedBitmap);
                                            FacialBinding binding8 = facial.binding;
                                            if (binding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RelativeLayout relativeLayout = binding8.footerLayout;
                                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeFotoPessoa");
                                            facial.showView(relativeLayout);
                                            FacialBinding binding9 = facial.binding;
                                            if (binding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding9.confirmText.setText(facial.getString(2131886333));
                                            new Handler(Looper.getMainLooper()).postDelayed(new FacialRunnable(facial, 2), 3700L);
                                        }
                                    } else {
                                        // A failed save speaks its own message and shows it with
                                        // an instruction text, sets both texts to one colour, and
                                        // ends the transaction without marking it successful. It
                                        // then schedules FacialRunnable with mode 0 after the same
                                        // 3.7 seconds as success.
                                        Speaker speaker2 = facial.tts;
                                        if (speaker2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                                            throw null;
                                        }
                                        String failureMessage = facial.getString(2131886332);
                                        Intrinsics.checkNotNullExpressionValue(failureMessage, "getString(...)");
                                        speaker2.speak(failureMessage);
                                        FacialBinding binding13 = facial.binding;
                                        if (binding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Drawable drawable2 = facial.requireContext().getApplicationContext().getDrawable(2131165327);
                                        binding13.previewImage.setImageDrawable(drawable2);
                                        FacialBinding binding14 = facial.binding;
                                        if (binding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding14.overlayImage.setImageBitmap(orientedBitmap);
                                        FacialBinding binding15 = facial.binding;
                                        if (binding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout2 = binding15.footerLayout;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "relativeFotoPessoa");
                                        facial.showView(relativeLayout2);
                                        FacialBinding binding16 = facial.binding;
                                        if (binding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding16.confirmText.setText(facial.getString(2131886332));
                                        FacialBinding binding17 = facial.binding;
                                        if (binding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String instruction = facial.getString(2131886310);
                                        binding17.cancelText.setText(instruction);
                                        FacialBinding binding18 = facial.binding;
                                        if (binding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        int color3 = facial.requireContext().getApplicationContext().getColor(2131034129);
                                        binding18.confirmText.setTextColor(color3);
                                        FacialBinding binding19 = facial.binding;
                                        if (binding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        int color4 = facial.requireContext().getApplicationContext().getColor(2131034129);
                                        binding19.cancelText.setTextColor(color4);
                                        EventDatabase eventDatabase9 = EventDatabase.instance;
                                        if (eventDatabase9 != null) {
                                            eventDatabase9.endTransaction();
                                        }
                                        new Handler(Looper.getMainLooper()).postDelayed(new FacialRunnable(facial, 0), 3700L);
                                    }
                                }
                            } else {
                                Toast toast = Toast.makeText(facial.requireContext().getApplicationContext(), facial.getString(2131886198), Toast.LENGTH_SHORT);
                                toast.show();
                                new Handler(Looper.getMainLooper()).postDelayed(new FacialResetTask(facial, toast, 1), 1500L);
                            }
                        }
                        return Unit.INSTANCE;
                    default:
                        // The Qrcode path repeats the Facial flow with these differences. A null
                        // photo keeps the photo file and also clears Qrcode.cameraPaused and
                        // refreshes the status icon. The liveness verdict is stored in flashOn,
                        // the location comes from getCurrentLocation, and every successful save
                        // goes to validateQrAndPunch, with no offline branch.
                        final BitmapPhoto qrPhoto = (BitmapPhoto) obj;
                        Qrcode qrcode = (Qrcode) indexedListener.listener;
                        Fotoapparat cameraController3 = qrcode.fotoapparat;
                        if (cameraController3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                            throw null;
                        }
                        cameraController3.stop();
                        qrcode.setViewVisibility(true);
                        EventDatabase settingsDatabase3 = EventDatabase.instance;
                        SystemSettings systemSettings4 = settingsDatabase3 != null ? settingsDatabase3.getSettings() : null;
                        if (qrPhoto == null) {
                            Fotoapparat cameraController4 = qrcode.fotoapparat;
                            if (cameraController4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
                                throw null;
                            }
                            cameraController4.start();
                            Toast.makeText(qrcode.requireContext().getApplicationContext(), qrcode.getString(2131886305), Toast.LENGTH_SHORT).show();
                            Qrcode.cameraPaused = false;
                            qrcode.setViewVisibility(false);
                            qrcode.updateStatusIcon();
                        } else {
                            Bitmap qrPhotoBitmap = qrPhoto.bitmap;
                            File file2 = qrcode.photoFile;
                            if (file2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("file");
                                throw null;
                            }
                            // EXIF is read the same way as on the Facial path, from
                            // qrcode.photoFile, with the same fallback to orientation 0.
                            PhotoExif exif2 = new PhotoExif(file2.getAbsolutePath());
                            String orientationAttribute2 = exif2.getAttribute("Orientation");
                            int orientation2 = 0;
                            if (orientationAttribute2 != null) {
                                try {
                                    orientation2 = Integer.parseInt(orientationAttribute2);
                                } catch (NumberFormatException unused2) {
                                }
                            }
                            // Apply the EXIF rotation and mirror the photo horizontally
                            Matrix matrix2 = new Matrix();
                            // Uses the same mapping: 3 rotates 180, 6 rotates 90 and 8 rotates
                            // 270, and any other value adds no rotation; the centre mirror
                            // follows.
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
                            matrix2.postScale(-1.0f, 1.0f, qrPhotoBitmap.getWidth() / 2, qrPhotoBitmap.getHeight() / 2);
                            final Bitmap qrOrientedBitmap = Bitmap.createBitmap(qrPhotoBitmap, 0, 0, qrPhotoBitmap.getWidth(), qrPhotoBitmap.getHeight(), matrix2, true);
                            Intrinsics.checkNotNullExpressionValue(qrOrientedBitmap, "createBitmap(...)");
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                            qrOrientedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream2);
                            if (qrcode.sdkInitialized && systemSettings4 != null && systemSettings4.liveness == 1) {
                                // The future is completed with TRUE on this same thread before get
                                // is called, so get returns at once instead of blocking. Any
                                // exception from get is rethrown unchecked.
                                CompletableFuture completableFuture = new CompletableFuture();
                                FaceDetectionParam faceDetectionParam2 = new FaceDetectionParam();
                                faceDetectionParam2.check_liveness = true;
                                faceDetectionParam2.check_liveness_level = 0;
                                if (qrcode.sdkInitialized) {
                                    List list2 = FaceSDK.faceDetection(qrOrientedBitmap, faceDetectionParam2);
                                    Intrinsics.checkNotNull(list2);
                                    if (!list2.isEmpty()) {
                                        Iterator it2 = list2.iterator();
                                        while (it2.hasNext()) {
                                            FaceBox faceBox2 = (FaceBox) it2.next();
                                            Intrinsics.checkNotNull(faceBox2);
                                            BigDecimal scale3 = new BigDecimal(String.valueOf(faceBox2.liveness)).setScale(2, RoundingMode.HALF_UP);
                                            BigDecimal threshold3 = qrcode.threshold;
                                            boolean passed2 = scale3.compareTo(threshold3.setScale(2, RoundingMode.HALF_UP)) > 0;
                                            // flashOn is overwritten for each face and the loop
                                            // stops at the first pass, so it ends true if any face
                                            // passed and otherwise holds the last face's false. An
                                            // empty list sets it to false.
                                            qrcode.flashOn = passed2;
                                            if (passed2) {
                                                break;
                                            }
                                        }
                                    } else {
                                        qrcode.flashOn = false;
                                    }
                                }
                                completableFuture.complete(Boolean.TRUE);
                                Object liveness;
                                try {
                                    liveness = completableFuture.get();
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                                Intrinsics.checkNotNullExpressionValue(liveness, "get(...)");
                                Boolean livenessResult = (Boolean) liveness;
                            }
                            // This is the same gate as the Facial path, reading flashOn. On
                            // rejection, ScannerStopTask runs with mode 1 after 1.5 seconds.
                            if (qrcode.flashOn || !qrcode.sdkInitialized || systemSettings4 == null || systemSettings4.liveness != 1) {
                                QrcodeBinding qrcodeBinding = qrcode.binding;
                                if (qrcodeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                qrcodeBinding.previewImageCallback.setImageBitmap(qrOrientedBitmap);
                                QrcodeBinding qrcodeBinding2 = qrcode.binding;
                                if (qrcodeBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CameraView preview3 = qrcodeBinding2.cameraPreview;
                                Intrinsics.checkNotNullExpressionValue(preview3, "preview");
                                qrcode.hideView(preview3);
                                byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
                                String qrFotoBase64 = Base64.encodeToString(byteArray2, 0);
                                // lastMessage is attached to this event and then cleared to null,
                                // so a later capture does not reuse it, even if this one is
                                // rejected for lack of a location.
                                String lastMessage = qrcode.lastMessage;
                                String humor2 = qrcode.selectedHumor;
                                String costCenter2 = qrcode.selectedCostCenter;
                                Evento evento2 = new Evento(null, null, null, null, Integer.valueOf(byteArray2.length), null, null, 0, null, null, humor2, null, qrFotoBase64, lastMessage, costCenter2 != null ? Integer.valueOf(Integer.parseInt(costCenter2)) : null, 2037727);
                                qrcode.lastMessage = null;
                                // The permission, mock and auto_time rules of the Facial path are
                                // not applied in this method; whatever getCurrentLocation returns
                                // is used. A null result deletes the temporary file and schedules
                                // ScannerStopTask with mode 0 after 1.5 seconds.
                                final Location location2 = qrcode.getCurrentLocation();
                                if (location2 == null) {
                                    qrcode.deleteTempFile();
                                    Toast toast = Toast.makeText(qrcode.requireContext().getApplicationContext(), qrcode.getString(2131886199), Toast.LENGTH_SHORT);
                                    toast.show();
                                    new Handler(Looper.getMainLooper()).postDelayed(new ScannerStopTask(qrcode, toast, 0), 1500L);
                                } else {
                                    evento2.latitude = location2.getLatitude();
                                    evento2.longitude = location2.getLongitude();
                                    // Visibility is reset before the transaction begins, which is
                                    // the reverse of the Facial path's order.
                                    qrcode.setViewVisibility(false);
                                    final Evento evento3 = evento2;
                                    EventDatabase eventDatabase10 = EventDatabase.instance;
                                    if (eventDatabase10 != null) {
                                        SQLiteDatabase writableDatabase2 = eventDatabase10.database;
                                        if (writableDatabase2 != null) {
                                            writableDatabase2.beginTransaction();
                                        }
                                    }
                                    // The main bottom bar, header and footer are hidden, then the
                                    // Qrcode captured image, camera preview and face view.
                                    LinearLayout linearLayout4 = BindingProvider.getBinding().layoutThree;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "linearBottomMain");
                                    qrcode.hideView(linearLayout4);
                                    LinearLayout linearLayout5 = BindingProvider.getBinding().headerViews.rootView;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "getRoot(...)");
                                    qrcode.hideView(linearLayout5);
                                    LinearLayout linearLayout6 = BindingProvider.getBinding().footerViews.rootView;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout6, "getRoot(...)");
                                    qrcode.hideView(linearLayout6);
                                    QrcodeBinding qrcodeBinding3 = qrcode.binding;
                                    if (qrcodeBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ImageView imageView2 = qrcodeBinding3.previewImageCallback;
                                    Intrinsics.checkNotNullExpressionValue(imageView2, "previewImageCallback");
                                    qrcode.hideView(imageView2);
                                    QrcodeBinding qrcodeBinding4 = qrcode.binding;
                                    if (qrcodeBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CameraView preview4 = qrcodeBinding4.cameraPreview;
                                    Intrinsics.checkNotNullExpressionValue(preview4, "preview");
                                    qrcode.hideView(preview4);
                                    QrcodeBinding qrcodeBinding5 = qrcode.binding;
                                    if (qrcodeBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FaceView faceView2 = qrcodeBinding5.faceView;
                                    Intrinsics.checkNotNullExpressionValue(faceView2, "faceView");
                                    qrcode.hideView(faceView2);
                                    // The event is saved with lido 2, and a missing database
                                    // counts as a failed save.
                                    evento3.lido = 2;
                                    EventDatabase eventDatabase11 = EventDatabase.instance;
                                    if (eventDatabase11 != null ? eventDatabase11.saveEvent(evento3) : false) {
                                        EventDatabase eventDatabase12 = EventDatabase.instance;
                                        // On success the last event is read back, QrcodeRunnable
                                        // with mode 5 is posted for 250 ms, and the event code is
                                        // sent to validateQrAndPunch; a null event sends the text
                                        // "null".
                                        Evento lastEvent3 = eventDatabase12 != null ? eventDatabase12.getLastEvent() : null;
                                        new Handler(Looper.getMainLooper()).postDelayed(new QrcodeRunnable(qrcode, 5), 250L);
                                        AppHelper.validateQrAndPunch(String.valueOf(lastEvent3 != null ? lastEvent3.codigo : null), new QrcodeResponseCallback(qrcode, qrOrientedBitmap, lastEvent3));
                                    } else {
                                        // A failed save speaks the failure message and deletes the
                                        // temporary file. It fills the status image, photo and
                                        // both texts in one colour, ends the transaction without
                                        // marking it successful, and schedules QrcodeRunnable with
                                        // mode 4 after 3.7 seconds.
                                        Speaker speaker4 = qrcode.tts;
                                        if (speaker4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                                            throw null;
                                        }
                                        String failureMessage2 = qrcode.getString(2131886332);
                                        Intrinsics.checkNotNullExpressionValue(failureMessage2, "getString(...)");
                                        speaker4.speak(failureMessage2);
                                        qrcode.deleteTempFile();
                                        QrcodeBinding qrcodeBinding13 = qrcode.binding;
                                        if (qrcodeBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Drawable drawable4 = qrcode.requireContext().getApplicationContext().getDrawable(2131165327);
                                        qrcodeBinding13.imageStatus.setImageDrawable(drawable4);
                                        QrcodeBinding qrcodeBinding14 = qrcode.binding;
                                        if (qrcodeBinding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        qrcodeBinding14.fotoPessoa.setImageBitmap(qrOrientedBitmap);
                                        QrcodeBinding qrcodeBinding15 = qrcode.binding;
                                        if (qrcodeBinding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout4 = qrcodeBinding15.scannerOverlay;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout4, "relativeFotoPessoa");
                                        qrcode.showView(relativeLayout4);
                                        QrcodeBinding qrcodeBinding16 = qrcode.binding;
                                        if (qrcodeBinding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        qrcodeBinding16.hintText.setText(qrcode.getString(2131886332));
                                        QrcodeBinding qrcodeBinding17 = qrcode.binding;
                                        if (qrcodeBinding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String instruction2 = qrcode.getString(2131886310);
                                        qrcodeBinding17.messageText.setText(instruction2);
                                        QrcodeBinding qrcodeBinding18 = qrcode.binding;
                                        if (qrcodeBinding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        int color7 = qrcode.requireContext().getApplicationContext().getColor(2131034129);
                                        qrcodeBinding18.hintText.setTextColor(color7);
                                        QrcodeBinding qrcodeBinding19 = qrcode.binding;
                                        if (qrcodeBinding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        int color8 = qrcode.requireContext().getApplicationContext().getColor(2131034129);
                                        qrcodeBinding19.messageText.setTextColor(color8);
                                        EventDatabase eventDatabase18 = EventDatabase.instance;
                                        if (eventDatabase18 != null) {
                                            eventDatabase18.endTransaction();
                                        }
                                        new Handler(Looper.getMainLooper()).postDelayed(new QrcodeRunnable(qrcode, 4), 3700L);
                                    }
                                }
                            } else {
                                Toast toast = Toast.makeText(qrcode.requireContext().getApplicationContext(), qrcode.getString(2131886198), Toast.LENGTH_SHORT);
                                toast.show();
                                new Handler(Looper.getMainLooper()).postDelayed(new ScannerStopTask(qrcode, toast, 1), 1500L);
                            }
                        }
                        return Unit.INSTANCE;
                }
        }
    }

    /**
     * The photo file's EXIF tags (android.media.ExifInterface). A file that cannot be read throws
     * its IOException unchanged, undeclared, as the ExifInterface constructor does in the
     * decompiled calls above.
     */
    private static final class PhotoExif {
        private final ExifInterface exif;

        /**
         * The ExifInterface constructor reads the tags at once, so an unreadable path fails here
         * rather than in getAttribute.
         */
        PhotoExif(String path) {
            try {
                this.exif = new ExifInterface(path);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        // The tag's value as text, or null when the file does not have it
        String getAttribute(String tag) {
            return exif.getAttribute(tag);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, whether checked or not. The RuntimeException return type only lets callers write
        // throw rethrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }
}
