package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.n_2;

import bytes.ByteData;
import bytes.WriteBuffer;
import collections.CollectionHelpers;
import app.database.AccessRequester;
import app.database.AppPreferences;
import app.database.EventDatabase;
import database.RequestCallback;
import effects.BaseEffect;
import functions.Callback;
import g0.w_2;
import hex.HexDigits;
import http.HttpProtocol;
import logging.LogSink;
import app.model.Acesso;
import app.model.Evento;
import app.model.Resposta;
import app.model.SystemSettings;
import profiling.ResultSink;
import text.TextCharsets;
import viewmodel.ModelExtras;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppHelper implements LogSink, T_2, ResultSink {
   /** The system lookup address (pegaURLSistemaCliente); runs and tests point it at the server stand-in. */
   public static String lookupUrl = "https://app.vendor.example/vendor/";
   /**
    * Keeps every protocol except HTTP_1_0 and returns their value strings in input order.
    */
   public static ArrayList protocolNames(List _protocols) {
      Q2.h.f(_protocols, "protocols");
      var names = new ArrayList();

      for(var protocol : _protocols) {
         if (protocol != HttpProtocol.HTTP_1_0) {
            names.add(protocol);
         }
      }

      var result = new ArrayList(CollectionHelpers.sizeOrDefault(names, 10));
      var iterator = names.iterator();

      while(iterator.hasNext()) {
         result.add(((HttpProtocol)iterator.next()).value);
      }

      return result;
   }

    /**
     * Each name is written as one length byte holding its char count, then its text; a 2-char name
     * starts with the byte 2.
     */
    public static byte[] encodeProtocols(List _protocols) {
      Q2.h.f(_protocols, "protocols");
      var buffer = new WriteBuffer();
      var names = protocolNames(_protocols);
      var out = buffer;

      for(String s : (ArrayList<String>) names) {
         out.writeByte(s.length());
         out.writeText(s);
      }

      return buffer.readBytes(buffer.size);
   }
   
   public static boolean isDalvik() {
      return "Dalvik".equals(System.getProperty("java.vm.name"));
   }
   
   public final int kind;

   public AppHelper(int kind) {
      this.kind = kind;
   }

   public AppHelper(View view) {
      kind = 6;
   }

   /**
    * Sends the stored "sistema" value to a fixed endpoint. The answer reaches _callback through
    * RequestCallback variant 0 or 1.
    */
   public static void fetchSystemUrl(Callback _callback) {
      SharedPreferences prefs = AppPreferences.generalSharedPrefs;
      if (prefs != null) {
         var sistema = prefs.getString("sistema", null);
         var access = new Acesso("sampleco", sistema, lookupUrl, "pegaURLSistemaCliente", null, null, null, null, null, null, null, null, 262092);
         (new AccessRequester()).sendAccessRequest(access, new RequestCallback(_callback, 0), new RequestCallback(_callback, 1));
      } else {
         // If this call returns, throw null raises NullPointerException, so a missing
         // generalSharedPrefs never reaches the request.
         Q2.h.k("generalSharedPrefs");
         throw null;
      }
   }

   public static void registerPhotoOnline(String codigo, boolean isOff, String motivo, Callback _callback) {
      Resposta resposta = new Resposta();
      var database = EventDatabase.instance;
      Evento evento = database != null ? database.getEventoByCodigo(codigo) : null;
      // An unknown codigo answers at once with an empty Resposta and sends nothing.
      if (evento == null) {
         _callback.invoke(resposta);
      } else {
         var database2 = EventDatabase.instance;
         SystemSettings settings = database2 != null ? database2.getSettings() : null;
         SharedPreferences prefs = AppPreferences.generalSharedPrefs;
         if (prefs != null) {
            var url = prefs.getString("url_sistema", null);
            var prefs2 = AppPreferences.generalSharedPrefs;
            if (prefs2 != null) {
               String sistema = prefs2.getString("sistema", null);
               Double latitude = evento.latitude;
               Double longitude = evento.longitude;
               String fotoLength = evento.fotolength;
               String centroCusto = evento.cod_centro_custo_nuvem;
               var foto = evento.foto;
               // This request never carries a QR code; validateQrAndPunch sends evento.qrcode
               // instead.
               String qrcode = null;
               String dtevento;
               // The event date is sent only when settings exist and online is 0; otherwise null
               // goes out.
               if (settings != null && settings.online == 0) {
                  dtevento = evento.dtevento;
               } else {
                  dtevento = null;
               }

               var access = new Acesso(sistema, null, url, "registroFotoAppOnlineUmParaN", dtevento, evento.humor, fotoLength, latitude, longitude, centroCusto, qrcode, foto, 213390);
               // Offline confirmations mark the request "ok" and attach motivo.
               if (isOff) {
                  access.confirmado = "ok";
                  access.motivoExtra = motivo;
               }

               (new AccessRequester()).sendAccessRequest(access, new RequestCallback(_callback, 4), new RequestCallback(_callback, 5));
            } else {
               Q2.h.k("generalSharedPrefs");
               throw null;
            }
         } else {
            Q2.h.k("generalSharedPrefs");
            throw null;
         }
      }
   }

    public static void validateQrAndPunch(String codigo, Callback callback) {
        var resposta = new Resposta();
        EventDatabase database = EventDatabase.instance;

        Evento evento = database != null ? database.getEventoByCodigo(codigo) : null;
        // An unknown codigo answers at once with an empty Resposta and sends nothing.
        if (evento == null) {
            callback.invoke(resposta);

            return;
        }

        EventDatabase database2 = EventDatabase.instance;

        SystemSettings settings = database2 != null ? database2.getSettings() : null;
        SharedPreferences general_shared_prefs = AppPreferences.generalSharedPrefs;
        Acesso acesso;
        if (general_shared_prefs != null) {
            String url = general_shared_prefs.getString("url_sistema", null);

            SharedPreferences prefs2 = AppPreferences.generalSharedPrefs;
            if (prefs2 != null) {
                String sistema = prefs2.getString("sistema", null);
                Double latitude = evento.latitude;
                Double longitude = evento.longitude;
                String fotoLength = evento.fotolength;
                String centroCusto = evento.cod_centro_custo_nuvem;
                String qrcode = evento.qrcode;
                var foto = evento.foto;
                String dtevento = null;

                // Same rule as registerPhotoOnline: the date goes out only when settings exist and
                // online is 0.
                if (settings != null && settings.online == 0) {
                    dtevento = evento.dtevento;
                }

                acesso = new Acesso(sistema, null, url, "validarQRCodeMaisRegistrarPonto", dtevento, evento.humor, fotoLength, latitude, longitude, centroCusto, qrcode, foto, 197006);
                new AccessRequester().sendAccessRequest(acesso, new RequestCallback(callback, 6), new RequestCallback(callback, 7));
                return;
            } else {
                Q2.h.k("generalSharedPrefs");
                throw null;
            }
        } else {
            Q2.h.k("generalSharedPrefs");
            throw null;
        }
    }

    public static void validateTabletPunch(Callback callback) {
        SharedPreferences prefs = AppPreferences.generalSharedPrefs;

        final String nuvem;
        AccessRequester accessRequester;
        if (prefs != null) {
            var url = prefs.getString("url_sistema", null);

            SharedPreferences prefs2 = AppPreferences.generalSharedPrefs;

            if (prefs2 != null) {
                nuvem = prefs2.getString("sistema", null);

                accessRequester = new AccessRequester();

                Acesso acesso = new Acesso(nuvem, null, url, "validarifPontoTAB", null, null, null, null, null, null, null, null, 262094);
                accessRequester.sendAccessRequest(acesso, new RequestCallback(callback, 2), new RequestCallback(callback, 3));
            } else {
                Q2.h.k("generalSharedPrefs");
                throw null;
            }
        } else {
            Q2.h.k("generalSharedPrefs");
            throw null;
        }
    }

    @Override
    public Q_2 a(Class modelClass) {
      try {
         try {
            // Needs a public no-arg constructor. A missing or inaccessible one is wrapped with the
            // class named in the message.
            Object instance = modelClass.getDeclaredConstructor().newInstance();
            Q2.h.e(instance, "{\n            modelClass\u2026).newInstance()\n        }");
            return (Q_2)instance;
         } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Q_2 m(Class modelClass, ModelExtras extras) {
      // Extras are ignored; the result depends only on the class.
      return this.a(modelClass);
   }

   @Override
   public Q_2 b(Q2.d_2 modelClass, ModelExtras extras) {
      return this.m(x3.l_2.w(modelClass), extras);
   }

   @Override
   public void log(String message) {
      switch (kind) {
         // Only kind 1 writes to Logcat; every other kind logs nothing.
         case 1:
            Q2.h.f(message, "message");
            Log.i("FotoApparat Logger:", message);
            return;
         default:
            Q2.h.g(message, "message");
            return;
      }
   }

   @Override
   public void release() {
      switch (kind) {
         // Both branches do the same thing.
         case 1:
            BaseEffect.record(this);
            return;
         default:
            BaseEffect.record(this);
            return;
      }
   }

   @Override
   public void onResult(int code, Serializable data) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 9:
         // Code 9 and unknown codes log an empty message.
         default:
            message = "";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Codes 6, 7 and 8 log as errors with data as the cause, so for these codes data must be a
      // Throwable or null.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }
   }

   @Override
   public void onCompressedProfile() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   public static AppHelper defaultInstance;
    public static AppHelper secondaryInstance;

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      // 64 is PackageManager.GET_SIGNATURES; without that flag the signatures array is not filled.
      return packageManager.getPackageInfo(packageName, 64).signatures;
   }

   public static ByteData hexToBytes(String hex) {
      // An odd length cannot form whole bytes and is rejected. An empty string gives an empty
      // array.
      if (hex.length() % 2 != 0) {
         var message = "Unexpected hex string: ".concat(hex);
         throw new IllegalArgumentException(message.toString());
      } else {
         int length = hex.length();
         var data = new byte[length / 2];
         int i = 0;

         int index;
         for (index = 0; i < length; i += 2) {
            var one = HexDigits.decode(hex.charAt(i)) << 4;
            var two = HexDigits.decode(hex.charAt(i + 1));
            // The first digit is the high nibble: digits decoding to 1 and 15 give 16 + 15 = 31.
            // Sums over 127 wrap, so 15 and 15 give -1.
            data[index] = (byte)(one + two);
            ++index;
         }

         return new ByteData(data);
      }
   }

   public static ByteData utf8ToByteString(String text) {
      Q2.h.f(text, "<this>");
      byte[] bytes = text.getBytes(TextCharsets.DEFAULT);
      Q2.h.e(bytes, "this as java.lang.String).getBytes(charset)");
      var result = new ByteData(bytes);
      result.utf8 = text;
      return result;
   }

   public static g0.g createEntry(Context context, w_2 destination, Bundle arguments, n_2 hostLifecycleState, g0.p_2 viewModelStoreProvider) {
      // Every call makes a fresh random id, so entries built from the same arguments still get
      // distinct ids.
      String id = UUID.randomUUID().toString();
      Q2.h.e(id, "randomUUID().toString()");
      Q2.h.f(destination, "destination");
      Q2.h.f(hostLifecycleState, "hostLifecycleState");
      return new g0.g(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // This never returns. The return type only lets callers write throw sneakyThrow(...), and T
      // is inferred as unchecked, so no throws clause is needed. The cast is erased, so the
      // original throwable passes through unchanged.
      throw (T) thrown;
   }
}
