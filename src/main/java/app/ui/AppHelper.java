/*
 * Collects small helpers. They encode okhttp protocol lists as length-prefixed bytes, send three
 * kinds of server request, create ViewModels by reflection, log through the camera Logger and
 * ProfileInstaller callbacks, convert hex or UTF-8 text to ByteString, and build navigation
 * back-stack entries. The request methods read AppPreferences.generalSharedPrefs, and two of them
 * also read EventDatabase.instance. Each request is sent through AccessRequester with a pair of
 * ResponseCallback objects built on the caller's function. A distinct variant number per pair
 * tells the callbacks which request and outcome they handle. The preferences must be set before
 * any request method runs, or a Kotlin UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import okio.ByteString;
import okio.Buffer;
import kotlin.collections.CollectionsKt;
import app.database.AccessRequester;
import app.database.AppPreferences;
import app.database.EventDatabase;
import app.database.ResponseCallback;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import io.fotoapparat.log.Logger;
import app.model.Acesso;
import app.model.Evento;
import app.model.Resposta;
import app.model.SystemSettings;
import androidx.profileinstaller.ProfileInstaller;
import kotlin.text.Charsets;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppHelper implements Logger, ViewModelProvider.Factory, ProfileInstaller.DiagnosticsCallback {
   /** The system lookup address (pegaURLSistemaCliente); runs and tests point it at the server stand-in. */
   public static String lookupUrl = "https://app.vendor.example/vendor/";
   /**
    * Drops every HTTP_1_0 entry, then maps the rest to okhttp's protocol strings. For example,
    * [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"].
    */
   public static ArrayList protocolNames(List protocols) {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      var names = new ArrayList();

      for(var protocol : protocols) {
         if (protocol != Protocol.HTTP_1_0) {
            names.add(protocol);
         }
      }

      // names is a collection, so the result list is presized to its exact size and the default of
      // 10 is not used.
      var result = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
      var iterator = names.iterator();

      while(iterator.hasNext()) {
         result.add(((Protocol)iterator.next()).toString());
      }

      return result;
   }

    /**
     * Writes each name as one length byte followed by its UTF-8 text. For example, ["http/1.1",
     * "h2"] becomes 0x08 "http/1.1" 0x02 "h2", which is 12 bytes. An empty list yields an empty
     * array.
     */
    public static byte[] encodeProtocols(List protocols) {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      var buffer = new Buffer();
      var names = protocolNames(protocols);
      var out = buffer;

      for(String s : (ArrayList<String>) names) {
         out.writeByte(s.length());
         out.writeUtf8(s);
      }

      // readByteArray drains the buffer, so the returned array holds everything written above.
      return buffer.readByteArray();
   }
   
   /**
    * Is true only when the java.vm.name property is exactly "Dalvik". An absent property gives
    * false rather than throwing.
    */
   public static boolean isDalvik() {
      return "Dalvik".equals(System.getProperty("java.vm.name"));
   }
   
   /**
    * Selects behaviour in log: only kind 1 writes to Logcat.
    */
   public final int kind;

   public AppHelper(int kind) {
      this.kind = kind;
   }

   /**
    * The view is not used; this constructor always sets kind 6.
    */
   public AppHelper(View view) {
      kind = 6;
   }

   /**
    * Sends the stored "sistema" value to a fixed endpoint. The answer reaches callback through
    * ResponseCallback variant 0 or 1.
    */
   public static void fetchSystemUrl(Function1 callback) {
      // A null sistema is passed through unchanged into the request.
      SharedPreferences prefs = AppPreferences.generalSharedPrefs;
      if (prefs != null) {
         var sistema = prefs.getString("sistema", null);
         // Uses lookupUrl as the address and "pegaURLSistemaCliente" as the operation; the unused
         // request fields stay null.
         var access = new Acesso("sampleco", sistema, lookupUrl, "pegaURLSistemaCliente", null, null, null, null, null, null, null, null, 262092);
         (new AccessRequester()).sendAccessRequest(access, new ResponseCallback(callback, 0), new ResponseCallback(callback, 1));
      } else {
         // Intrinsics always throws here; the following throw null only satisfies the compiler.
         Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
         throw null;
      }
   }

   /**
    * Returns an empty Resposta to callback synchronously, with no request sent, when the database
    * instance is null or has no event for codigo. Otherwise it sends the stored event's photo,
    * location, mood and cost centre to the address saved under "url_sistema". The answer arrives
    * through callback variant 4 or 5.
    */
   public static void registerPhotoOnline(String codigo, boolean isOff, String motivo, Function1 callback) {
      Resposta resposta = new Resposta();
      var database = EventDatabase.instance;
      Evento evento = database != null ? database.getEventoByCodigo(codigo) : null;
      if (evento == null) {
         callback.invoke(resposta);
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
               Integer fotoLength = evento.fotolength;
               Integer centroCusto = evento.cod_centro_custo_nuvem;
               var foto = evento.foto;
               // Unlike validateQrAndPunch, this request never carries a QR code.
               String qrcode = null;
               String dtevento;
               // The event time is sent only when settings exist and their online flag is 0;
               // missing settings send no time.
               if (settings != null && settings.online == 0) {
                  dtevento = evento.dtevento;
               } else {
                  dtevento = null;
               }

               var access = new Acesso(sistema, null, url, "registroFotoAppOnlineUmParaN", dtevento, evento.humor, fotoLength, latitude, longitude, centroCusto, qrcode, foto, 213390);
               // Only an offline call marks the request confirmed with "ok" and attaches motivo;
               // otherwise motivo is ignored.
               if (isOff) {
                  access.confirmado = "ok";
                  access.motivoExtra = motivo;
               }

               (new AccessRequester()).sendAccessRequest(access, new ResponseCallback(callback, 4), new ResponseCallback(callback, 5));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
            throw null;
         }
      }
   }

    /**
     * Works like registerPhotoOnline, but sends the event's own qrcode under the
     * "validarQRCodeMaisRegistrarPonto" operation. It has no offline confirmation, and its answer
     * comes back through callback variant 6 or 7. A missing event again yields an immediate empty
     * Resposta.
     */
    public static void validateQrAndPunch(String codigo, Function1 callback) {
        var resposta = new Resposta();
        EventDatabase database = EventDatabase.instance;

        Evento evento = database != null ? database.getEventoByCodigo(codigo) : null;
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
                Integer fotoLength = evento.fotolength;
                Integer centroCusto = evento.cod_centro_custo_nuvem;
                String qrcode = evento.qrcode;
                var foto = evento.foto;
                String dtevento = null;

                // For example, with settings.online == 1 or null settings, dtevento stays null and
                // no event time is sent.
                if (settings != null && settings.online == 0) {
                    dtevento = evento.dtevento;
                }

                acesso = new Acesso(sistema, null, url, "validarQRCodeMaisRegistrarPonto", dtevento, evento.humor, fotoLength, latitude, longitude, centroCusto, qrcode, foto, 197006);
                new AccessRequester().sendAccessRequest(acesso, new ResponseCallback(callback, 6), new ResponseCallback(callback, 7));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
            throw null;
        }
    }

    /**
     * Needs no stored event. It sends only the system and address from preferences under
     * "validarifPontoTAB", and the answer arrives through callback variant 2 or 3.
     */
    public static void validateTabletPunch(Function1 callback) {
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
                accessRequester.sendAccessRequest(acesso, new ResponseCallback(callback, 2), new ResponseCallback(callback, 3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("generalSharedPrefs");
            throw null;
        }
    }

    /**
     * Builds the model through its no-argument constructor. A missing constructor, or an abstract
     * or inaccessible class, is wrapped in a RuntimeException that names the class.
     */
    @Override
    public ViewModel create(Class modelClass) {
      try {
         try {
            Object instance = modelClass.getDeclaredConstructor().newInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "{\n            modelClass\u2026).newInstance()\n        }");
            return (ViewModel)instance;
         } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         }
      } catch (Throwable thrown) {
         // Rethrows every throwable unchanged, including the wrapped ones above. sneakyThrow's
         // return type only lets this line compile as a throw.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The extras are ignored; creation always uses the no-argument constructor.
    */
   @Override
   public ViewModel create(Class modelClass, CreationExtras extras) {
      return this.create(modelClass);
   }

   @Override
   public ViewModel create(kotlin.reflect.KClass modelClass, CreationExtras extras) {
      // Converts the Kotlin class to its Java class and takes the same reflective path.
      return this.create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
   }

   @Override
   public void log(String message) {
      // Both branches reject a null message, but only kind 1 logs it under the "FotoApparat
      // Logger:" tag.
      switch (kind) {
         case 1:
            Intrinsics.checkNotNullParameter(message, "message");
            Log.i("FotoApparat Logger:", message);
            return;
         default:
            Intrinsics.checkNotNullParameter(message, "message");
            return;
      }
   }

   @Override
   public void recordMethod() {
      // Every kind delegates to the interface's default implementation.
      switch (kind) {
         case 1:
            Logger.DefaultImpls.recordMethod(this);
            return;
         default:
            Logger.DefaultImpls.recordMethod(this);
            return;
      }
   }

   @Override
   public void onResultReceived(int code, Object data) {
      String message;
      // Maps installer result codes to their names; code 9 and any unknown code give an empty
      // message.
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
         default:
            message = "";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Codes 6, 7 and 8 log as errors with data cast to Throwable, so data must then be a
      // Throwable or null. For example, code 7 logs "RESULT_IO_EXCEPTION" with that throwable,
      // while code 2 logs "RESULT_ALREADY_INSTALLED" at debug level.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }
   }

   @Override
   public void onDiagnosticReceived(int code, Object data) {
      // The callback knew only this diagnostic, so every code logs the same name.
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   public static AppHelper defaultInstance;
    public static AppHelper secondaryInstance;

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. An unknown package name throws
     * NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      return packageManager.getPackageInfo(packageName, 64).signatures;
   }

   /**
    * Rejects odd lengths, then packs each digit pair as high nibble times 16 plus low nibble. For
    * example, "1aFf" gives 0x1a (16 + 10) and 0xff (240 + 15, stored as byte -1). An empty string
    * gives an empty ByteString.
    */
   public static ByteString hexToBytes(String hex) {
      if (hex.length() % 2 != 0) {
         var message = "Unexpected hex string: ".concat(hex);
         throw new IllegalArgumentException(message.toString());
      } else {
         int length = hex.length();
         var data = new byte[length / 2];
         int i = 0;

         int index;
         for (index = 0; i < length; i += 2) {
            // A non-hex character throws IllegalArgumentException from decodeHexDigit, so the
            // whole conversion fails with no partial result.
            var one = decodeHexDigit(hex.charAt(i)) << 4;
            var two = decodeHexDigit(hex.charAt(i + 1));
            data[index] = (byte)(one + two);
            ++index;
         }

         return new ByteString(data);
      }
   }

   /**
    * Encodes the text as UTF-8, so a non-ASCII character such as "é" takes two bytes.
    */
   public static ByteString utf8ToByteString(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      byte[] bytes = text.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      var result = new ByteString(bytes);
      return result;
   }

   /**
    * Each call draws a fresh random UUID as the entry id, so two entries for the same destination
    * and arguments are still distinct.
    */
   public static androidx.navigation.NavBackStackEntry createEntry(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState, androidx.navigation.NavViewModelStoreProvider viewModelStoreProvider) {
      String id = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
      return androidx.navigation.NavBackStackEntry.Companion.create(new androidx.navigation.internal.NavContext(context), destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as is and the
      // declared return is never reached.
      throw (T) thrown;
   }

   // okio's decodeHexDigit: the value of one hex digit, either case.
   private static int decodeHexDigit(char c) {
      // For example, '7' gives 7, 'c' gives 12 and 'C' gives 12.
      if (c >= '0' && c <= '9') {
         return c - '0';
      } else if (c >= 'a' && c <= 'f') {
         return c - 'a' + 10;
      } else if (c >= 'A' && c <= 'F') {
         return c - 'A' + 10;
      }
      throw new IllegalArgumentException("Unexpected hex digit: " + c);
   }
}
