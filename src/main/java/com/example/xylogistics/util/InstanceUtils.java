/*
 * Instantiates a type argument by reflection: climbs from the runtime class to the first class
 * whose superclass is declared with type arguments, takes argument i and calls its no-argument
 * constructor.
 */
package com.example.xylogistics.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the i-th generic type argument of the nearest parameterized superclass of o, e.g. the
 * presenter P of BaseTActivity&lt;P&gt;. Null when that type cannot be instantiated.
 */
public class InstanceUtils {
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Object o, int i) {
        try {
            Class<?> c = o.getClass();
            // For A extends BaseTActivity<X>, the loop stops at A at once and argument 0 is X.
            while (c != null && !(c.getGenericSuperclass() instanceof ParameterizedType)) {
                c = c.getSuperclass();
            }
            if (c == null) return null;
            Type t = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[i];
            // Type variables and parameterized types such as List<String> are not Class objects
            // and give null; an index out of range or a missing no-argument constructor ends in
            // the catch and also gives null.
            return t instanceof Class ? (T) ((Class<?>) t).newInstance() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
