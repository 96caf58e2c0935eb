package app.tasks2;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.database.AccessRequester;
import app.database.AppPreferences;
import app.database.EventDatabase;
import app.events.EventList;
import app.list.binding.CameraCaptureBinding;
import app.model.AppointmentType;
import app.model.Resposta;
import app.model.SystemSettings;

import br.com.meldatra.MainActivity;
import br.com.meldatra.model.repository.RippleBackground;
import br.com.meldatra.view.Humor;
import br.com.meldatra.view.Qrcode;
import br.com.meldatra.view.TipoMarcacao;

import com.ifractal.android.liblocationsmanager.LifecycleApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RippleBackground background = (RippleBackground) target;
                if (background.running) {
                    AnimatorSet set = background.animatorSet;
                    if (set != null) {
                        set.end();
                        background.running = false;
                    } else {
                        Q2.h.k("animatorSet");
                        throw null;
                    }
                }
                ((Humor) argument).onRippleFinished(true);
                return;
            }
            case 1: {
                Qrcode qrcode = (Qrcode) target;
                CameraCaptureBinding binding = qrcode.binding;
                if (binding == null) {
                    Q2.h.k("binding");
                    throw null;
                }
                Q2.n_2 counter = (Q2.n_2) argument;
                String text = String.valueOf(counter.f);
                binding.titleText.setText(text);
                int value = counter.f;
                Handler handler = qrcode.mainHandler;
                if (value == 0) {
                    CameraCaptureBinding viewBinding = qrcode.binding;
                    if (viewBinding == null) {
                        Q2.h.k("binding");
                        throw null;
                    }
                    RelativeLayout layout = viewBinding.overlay;
                    qrcode.hideView(layout);
                    // countdown finished: save the picture to the file and load it as a bitmap
                    if (!Qrcode.cameraPaused) {
                        Qrcode.cameraPaused = true;
                        qrcode.retryCount = 0;
                        qrcode.showMessage(null, false);
                        qrcode.setCapturing(true);
                        a2.d_2 fotoapparat = qrcode.fotoapparat;
                        if (fotoapparat == null) {
                            Q2.h.k("fotoapparat");
                            throw null;
                        }
                        d3.b_2 photoResult = fotoapparat.c();
                        File file = qrcode.file;
                        if (file == null) {
                            Q2.h.k("file");
                            throw null;
                        }
                        v2.a_2 saveToFile = new v2.a_2(file);
                        A.p_2 pendingResult = (A.p_2) photoResult.g;
                        u2.b_2 saveTask = new u2.b_2(pendingResult, saveToFile);
                        FutureTask futureTask = new FutureTask<>(saveTask);
                        ((ExecutorService) pendingResult.d).execute(futureTask);

                        v2.b_2 scale = new v2.b_2(1);
                        v2.a_2 toBitmap = new v2.a_2(scale);

                        u2.b_2 bitmapTask = new u2.b_2(pendingResult, toBitmap);
                        FutureTask bitmapFuture = new FutureTask<>(bitmapTask);
                        ExecutorService executor = (ExecutorService) pendingResult.d;
                        executor.execute(bitmapFuture);

                        n2.a_2 logger = (n2.a_2) pendingResult.c;
                        A.p_2 bitmapResult = new A.p_2(bitmapFuture, logger, executor);

                        IndexedListener indexed = new IndexedListener(qrcode, 1);
                        a2.f_2 lambda = new a2.f_2(1, 1, indexed);
                        executor.execute(new A.d_2(bitmapResult, 17, lambda));
                    }
                    counter.f = 3;
                    ActionRunnable pending = qrcode.runnableFoto;
                    if (pending != null) {
                        handler.removeCallbacks(pending);
                    } else {
                        Q2.h.k("runnableFoto");
                        throw null;
                    }
                } else {
                    counter.f = value - 1;
                    ActionRunnable pending = qrcode.runnableFoto;
                    if (pending != null) {
                        handler.postDelayed(pending, 444L);
                    } else {
                        Q2.h.k("runnableFoto");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                TipoMarcacao context = (TipoMarcacao) target;
                if (context.r()) {
                    Resposta res = (Resposta) argument;
                    if (res.success) {
                        String cc = null;
                        EventDatabase set = EventDatabase.instance;
                        SystemSettings settings = (set != null) ? set.getSettings() : null;
                        boolean colab = (settings == null) || settings.mood != 1;
                        if (colab) {
                            boolean isCC = false;
                            if (settings != null && settings.costCenter == 1) {
                                EventDatabase s2 = EventDatabase.instance;
                                if (s2 != null) {
                                    SystemSettings s3 = s2.getSettings();
                                    cc = (s3 != null) ? s3.cc : null;
                                }
                                isCC = cc != null && cc.length() != 0;
                            }
                            if (isCC) {
                                x3.l_2.p(context).j(2131296365, null);
                            } else {
                                SharedPreferences p = AppPreferences.generalSharedPrefs;
                                if (p == null) {
                                    Q2.h.k("generalSharedPrefs");
                                    throw null;
                                }
                                String tipo = p.getString("tipo_marcacao", null);
                                Iterator it = AppointmentType.entries.iterator();
                                Object s = null;
                                while (it.hasNext()) {
                                    AppointmentType st = (AppointmentType) it.next();
                                    if (st.value.equals(tipo)) {
                                        s = st;
                                        break;
                                    }
                                }
                                if (s == AppointmentType.FACIAL) {
                                    x3.l_2.p(context).j(2131296450, null);
                                }
                            }
                        } else {
                            x3.l_2.p(context).j(2131296490, null);
                        }
                    } else {
                        x3.l_2.p(context).j(2131296850, null);
                    }
                }
                return;
            }
            case 3: {
                Typeface face = (Typeface) argument;
                C.b_2 fontCallback = (C.b_2) target;
                fontCallback.h(face);
                return;
            }
            case 4: {
                D.h hostHandler = (D.h) target;
                ((A.l_2) hostHandler.g).J().bringToFront();
                AccessRequester helper = MainActivity.helper;
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                A.a_2 runnable = new A.a_2(16, hostHandler);
                handler.postDelayed(runnable, 3000L);
                return;
            }
            case 5: {
                D.h hostHandler = (D.h) target;
                X1.j_2 bar = (X1.j_2) hostHandler.g;
                Activity context = bar.a;
                boolean saveBitmap = bar.d;
                X1.b_2 result = (X1.b_2) argument;
                String bitmapPath = null;
                if (saveBitmap) {
                    X1.u_2 source = result.b;
                    D1.c_2 camera = source.a;
                    Rect rect = new Rect(0, 0, camera.b, camera.c);
                    YuvImage image = new YuvImage(camera.a, source.b, camera.b, camera.c, null);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    image.compressToJpeg(rect, 90, out);
                    byte[] bytes = out.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    int rot = source.c;
                    if (rot != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rot);
                        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
                    }
                    try {
                        File tmp = File.createTempFile("barcodeimage", ".jpg", context.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(tmp);
                        src.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        bitmapPath = tmp.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("j", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", result.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", result.a.d.toString());
                x1.m_2 raw = result.a;
                byte[] bytes = raw.b;
                if (bytes != null && bytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", bytes);
                }
                Map md = raw.e;
                if (md != null) {
                    if (md.containsKey(x1.n_2.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", md.get(x1.n_2.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) md.get(x1.n_2.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ec = (String) md.get(x1.n_2.ERROR_CORRECTION_LEVEL);
                    if (ec != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ec);
                    }
                    Iterable segments = (Iterable) md.get(x1.n_2.BYTE_SEGMENTS);
                    if (segments != null) {
                        int i = 0;
                        for (byte[] seg : (Iterable<byte[]>) segments) {
                            String key = "SCAN_RESULT_BYTE_SEGMENTS_" + i;
                            intent.putExtra(key, seg);
                            i++;
                        }
                    }
                }
                if (bitmapPath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", bitmapPath);
                }
                int resultCode = -1;
                context.setResult(resultCode, intent);
                bar.a();
                return;
            }
            case 6: {
                Runnable runnable = (Runnable) argument;
                f.m_2 task = (f.m_2) target;
                task.getClass();
                try {
                    runnable.run();
                } finally {
                    task.a();
                }
                return;
            }
            case 7: {
                ProfileInstallerInitializer pii = (ProfileInstallerInitializer) target;
                pii.getClass();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = j0.h.a(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // random jitter added to the fixed delay
                int rand = new Random().nextInt(Math.max(1000, 1));
                int delay = 5000 + rand;
                Context context = (Context) argument;
                handler.postDelayed(new f.j_2(context, 1), (long) delay);
                return;
            }
            default: {
                AccessRequester helper = MainActivity.helper;
                Resposta res = (Resposta) target;
                boolean success = res.success;
                MainActivity activity = (MainActivity) argument;
                // ask for location permissions only when both are missing
                if (success && res.gps_obrigatorio == 1) {
                    String[] perms = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    activity.permissions = D2.i_2.Y0(perms);
                    Context app = activity.getApplicationContext();
                    int fine = A.g.a(app, perms[0]);
                    int coarse = A.g.a(app, perms[1]);
                    if (fine != 0 && coarse != 0) {
                        Collection list = activity.permissions;
                        Object[] arr = list.toArray(new String[0]);
                        A.g.h(activity, (String[]) arr, 2);
                    } else {
                        LifecycleApp.f.c();
                    }
                }
                // send the unread events when not working online
                if (res.success && MainActivity.checkingLocation) {
                    EventDatabase s = EventDatabase.instance;
                    if (s != null) {
                        SystemSettings settings = s.getSettings();
                        if (settings != null && settings.online == 0) {
                            EventDatabase db = EventDatabase.instance;
                            if (db != null) {
                                SQLiteDatabase sql = db.writableDatabase;
                                Cursor c = null;
                                if (sql != null) {
                                    c = sql.rawQuery("SELECT codigo FROM evento WHERE lido = 0 ORDER BY codigo ASC", null);
                                }
                                EventList events = AppPreferences.cursorMapper.readEvents(c);
                                boolean none = events.equals(null);
                                int size = events.size();
                                if (none | (size < 1)) {
                                    MainActivity.checkingLocation = false;
                                    return;
                                }
                                EventDatabase.syncEvents(events, db, 0);
                            }
                            return;
                        }
                    }
                }
                if (!res.success) {
                    String info = res.info;
                    if (info != null && X2.i_2.Y(info, "Habilitar ifPontoTab")) {
                        x3.l_2.q(activity).j(2131296850, null);
                        MainActivity.checkingLocation = false;
                        return;
                    }
                }
                MainActivity.checkingLocation = false;
                return;
            }
        }
    }
}
