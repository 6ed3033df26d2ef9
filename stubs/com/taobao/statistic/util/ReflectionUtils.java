// Stand-in for the Taobao statistics SDK's reflection helper (not served).
package com.taobao.statistic.util;

public class ReflectionUtils {
    /** Calls a static method by name; null when the class or method is missing or the call fails. */
    public static Object invokeStatic(String className, String methodName, Object[] args, Class<?>[] types) {
        try {
            return Class.forName(className).getMethod(methodName, types).invoke(null, args);
        } catch (Exception e) {
            return null;
        }
    }
}
