/*
 * Single-argument callback whose branch is picked by kind. Kinds 0, 4, 5 and every other unmatched
 * kind set boolean fields on the m3.h argument. Kind 1 tests for null, kind 2 passes five named
 * entries to j3.a_2.a, and kind 3 formats a map entry as text. Every branch except 1 and 3 returns
 * the shared C2.w_2.a value.
 */
package app.tasks2;

import java.util.Map;

import app.viewmodel.DeferredLambda;

public final class JsonConfigLambda implements P2.l_2 {
    public final int kind;

    public JsonConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object o) {
        switch (this.kind) {
            case 0: {
                m3.h builder = (m3.h) o;
                builder.b = true;
                return C2.w_2.a;
            }
            case 1:
                // Returns a Boolean that is true only for a null argument.
                return o == null;
            case 2: {
                // Each of the five names, from JsonPrimitive to JsonArray, is paired with an
                // m3.p_2 wrapping a DeferredLambda of its own kind, 9 through 13, in that order.
                j3.a_2 descriptorBuilder = (j3.a_2) o;
                DeferredLambda primitive = new DeferredLambda(9);
                j3.a_2.a(descriptorBuilder, "JsonPrimitive", new m3.p_2(primitive));
                DeferredLambda jsonNull = new DeferredLambda(10);
                j3.a_2.a(descriptorBuilder, "JsonNull", new m3.p_2(jsonNull));
                DeferredLambda literal = new DeferredLambda(11);
                j3.a_2.a(descriptorBuilder, "JsonLiteral", new m3.p_2(literal));
                DeferredLambda object = new DeferredLambda(12);
                j3.a_2.a(descriptorBuilder, "JsonObject", new m3.p_2(object));
                DeferredLambda array = new DeferredLambda(13);
                j3.a_2.a(descriptorBuilder, "JsonArray", new m3.p_2(array));
                return C2.w_2.a;
            }
            case 3: {
                // Expects a String key and an m3.m_2 value; any other entry types throw
                // ClassCastException.
                Map.Entry entry = (Map.Entry) o;
                String key = (String) entry.getKey();
                m3.m_2 element = (m3.m_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written by n3.v_2.a, then ':' and the value's toString follow, with
                // no space. For a value printing as 5, the result ends in ":5".
                n3.v_2.a(sb, key);
                sb.append(':');
                sb.append(element);
                return sb.toString();
            }
            case 4: {
                m3.h builder = (m3.h) o;
                builder.b = true;
                builder.f = true;
                return C2.w_2.a;
            }
            case 5: {
                m3.h builder = (m3.h) o;
                builder.d = true;
                builder.c = true;
                return C2.w_2.a;
            }
            // Sets the same fields as kind 4, and so does every kind above 5 or below 0.
            default: {
                m3.h builder = (m3.h) o;
                builder.b = true;
                builder.f = true;
                return C2.w_2.a;
            }
        }
    }
}
