/*
 * A Retrofit converter factory that turns a response body into a String when the declared type is
 * String, and gives other types to other factories.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StringConverterFactory extends Converter.Factory {
    static {
        try {
            MediaType.get("text/plain");
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the next registered converter.
        if (String.class.equals(type)) {
            // Reads the whole body as text in one call.
            return ResponseBody::string;
        }
        return null;
    }
}
