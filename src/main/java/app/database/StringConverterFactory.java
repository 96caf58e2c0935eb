package app.database;

import J3.T_2;
import J3.l_2;
import J3.m_2;

import Q2.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.regex.Pattern;

import p3.q_2;

public final class StringConverterFactory extends l_2 {
    static {
        Pattern pattern = q_2.d;
        // An exception from parsing "text/plain" is ignored.
        try {
            y2.b_2.x("text/plain");
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public final m_2 b(Type type, Annotation[] annotations, T_2 retrofit) {
        Intrinsics.f(annotations, "annotations");
        Intrinsics.f(retrofit, "retrofit");
        // Only String gets a converter; returning null leaves other types to other factories.
        if (String.class.equals(type)) {
            return new K.b_2(12);
        }
        return null;
    }
}
