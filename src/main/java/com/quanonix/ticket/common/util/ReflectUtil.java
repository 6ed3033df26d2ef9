/*
 * Singleton reflection helper that builds objects from class names, calls methods and reads fields
 * by name, and looks up resource ids through the app's R class. Object creation goes through
 * createOrGetInstance, which uses the no-argument constructor unless the class carries
 * TypeAnnotation, in which case it calls the class's getInstance method. Lookups use the runtime
 * class's own declared members. Most failures are caught and turned into null, or into 0 for
 * resource ids.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.util.Log;

import com.quanonix.ticket.common.annotation.TypeAnnotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReflectUtil {
    /**
     * Log tag for the caught exceptions below; createInstance uses its own literal instead.
     */
    private final String logTag = "ReflectHelper";

    /**
     * Name of the parameterless factory looked up on classes annotated with TypeAnnotation.
     */
    private final String factoryMethodName = "getInstance";

    /**
     * Holder class idiom: the JVM creates the instance when getInstance first touches
     * InstanceHolder.
     */
    private static class InstanceHolder {
        private static ReflectUtil instance = new ReflectUtil();
    }

    public static ReflectUtil getInstance() {
        return InstanceHolder.instance;
    }

    private ReflectUtil() {
    }

    public Object createInstance(String className) {
        Object object = null;
        try {
            object = createOrGetInstance(Class.forName(className));
        } catch (ClassNotFoundException e) {
            // Other failures are already logged and absorbed inside createOrGetInstance, which
            // then returns null.
            Log.e("ReflectHelper " + className, "ClassNotFoundException");
        } catch (Exception e) {
            object = null;
        }
        return object;
    }

    /**
     * 构造方法完全动态反射
     */
    public Object createInstanceWithArgs(String className, Object... paramValues) {
        Object object = null;
        try {
            if (AppUtils.getInstance().isEmpty3(paramValues)) {
                object = createInstance(className);
            } else {
                Class<?> cls = Class.forName(className);
                // Parameter types come from each value's runtime class, so getConstructor needs an
                // exact public match. An Integer argument will not find an int constructor, and an
                // ArrayList will not find a List one. A null element throws and the method returns
                // null.
                Class<?>[] parameterTypes = new Class<?>[paramValues.length];
                for (int i = 0; i < paramValues.length; i++)
                    parameterTypes[i] = paramValues[i].getClass();

                Constructor constructor = cls.getConstructor(parameterTypes);
                object = constructor.newInstance(paramValues);
            }
        } catch (ClassNotFoundException e) {
            Log.e(logTag + " " + className, "ClassNotFoundException");
        } catch (Exception e) {
        }

        return object;
    }

    /**
     * 构造函数指定参数类型
     */
    public Object createInstanceWithParamTypes(String className, Class<?>[] parameterTypes, Object... paramValues) {
        Object object = null;
        try {
            // When isEmpty3 treats paramValues as empty, the annotation-aware no-argument path is
            // taken and parameterTypes is ignored.
            if (AppUtils.getInstance().isEmpty3(paramValues)) {
                object = createInstance(className);
            } else {
                Class<?> cls = Class.forName(className);

                // Explicit types allow primitives and interfaces, e.g. new Class[]{int.class} with
                // the value 5.
                Constructor constructor = cls.getConstructor(parameterTypes);
                object = constructor.newInstance(paramValues);
            }
        } catch (ClassNotFoundException e) {
            Log.e(logTag + " " + className, "ClassNotFoundException");
        } catch (Exception e) {
        }

        return object;
    }

    protected Object createOrGetInstance(Class<?> cls) {
        Object result = null;

        Annotation annotation = cls.getAnnotation(TypeAnnotation.class);
        try {
            if (annotation == null) {
                result = cls.newInstance();
            } else {
                result = invokeGetInstanceMethod(cls);
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }

        return result;
    }

    private Object invokeGetInstanceMethod(Class<?> cls) {
        Object result;

        try {
            // Only methods declared on cls itself are found, not inherited ones.
            Method method = cls.getDeclaredMethod(factoryMethodName);
            method.setAccessible(true);
            // For a static method the receiver is ignored. An instance getInstance fails because
            // cls is not an instance of the class, giving null.
            result = method.invoke(cls);
        } catch (Exception e) {
            result = null;
            Log.e(logTag, e.getMessage());
        }

        return result;
    }

    /**
     * 拼接相应的成员属性参数后进行动态反射
     */
    public Object invokeMethodWithFieldArgs(Object object, String methodName, String[] fieldParamNames, Object... paramValues) {
        // Field values are read from object and combined with paramValues by concatArrays, with
        // fieldValues given first. A blank name leaves a null slot, and a null value makes
        // invokeMethod fail while building parameter types, so the call returns null.
        if (!AppUtils.getInstance().isEmpty3(fieldParamNames)) {
            Object[] fieldValues = new Object[fieldParamNames.length];
            for (int i = 0; i < fieldParamNames.length; i++) {
                if (!AppUtils.getInstance().isEmptyObject(fieldParamNames[i])) {
                    fieldValues[i] = getFieldValueOrNull(object, fieldParamNames[i]);
                }
            }

            paramValues = AppUtils.getInstance().concatArrays(fieldValues, paramValues);
        }

        return invokeMethod(object, methodName, paramValues);
    }

    public Object invokeMethod(Object object, String methodName, Object... paramValues) {
        Object result;

        Class<?> cls = object.getClass();

        try {
            // A null type array makes getDeclaredMethod look for a method with no parameters.
            Class<?>[] parameterTypes = null;
            if (!AppUtils.getInstance().isEmpty3(paramValues)) {

                int length = paramValues.length;

                parameterTypes = new Class<?>[length];
                for (int i = 0; i < length; i++) {

                    // Runtime classes are used, so invokeMethod(obj, "setCount", 3) searches
                    // setCount(Integer), not setCount(int), and a null argument throws.
                    parameterTypes[i] = paramValues[i].getClass();

                }
            }
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            // setAccessible above allows private methods. Any failure, including an exception
            // thrown by the method, gives null, which cannot be told apart from a method returning
            // null or void.
            result = method.invoke(object, paramValues);
        } catch (Exception e2) {
            result = null;
        }
        return result;
    }

    /**
     * 方法指定参数类型时的动态反射
     */
    public Object invokeMethodWithParamTypes(Object object, String methodName, Class<?>[] parameterTypes, Object... paramValues) {

        Class<?> cls = object.getClass();
        Object result = null;

        try {
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            result = method.invoke(object, paramValues);
        } catch (Exception e2) {
            result = null;
        }

        return result;
    }

    public Object getFieldValueOrNull(Object object, String fieldName) {
        if (!AppUtils.getInstance().isEmptyObject(fieldName)) {
            try {
                // Searches only fields declared on the runtime class, not superclasses. Failures
                // print a stack trace and yield null.
                Field field = object.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    public <T extends Annotation> Map<String, T> getMethodAnnotations(Class<?> cls, Class<T> annotationCls) {
        Method[] methods = cls.getDeclaredMethods();
        Map<String, T> annotations = new HashMap<>();

        T annotation;

        for (Method m : methods) {
            annotation = m.getAnnotation(annotationCls);
            if (null != annotation) {
                // Keyed by name, so overloaded methods share one entry. Which annotation remains
                // depends on getDeclaredMethods order, which is unspecified.
                annotations.put(m.getName(), annotation);
            }
        }

        return annotations;
    }

    public <T> List<Object> getFieldValues(T t, List<String> fields) {
        if (AppUtils.getInstance().isEmptyList(fields)) {

            return new ArrayList<>();
        }

        List<Object> values = new ArrayList<>();
        // One value per name, in list order, with null where a field cannot be read.
        for (String field : fields) {
            values.add(getDeclaredFieldValue(t, field));
        }

        return values;
    }

    public <T> Object getDeclaredFieldValue(T t, String fieldName) {
        if (!AppUtils.getInstance().isEmptyObject(fieldName)) {
            try {
                // Same lookup as getFieldValueOrNull, but failures are swallowed without any
                // output.
                Field field = t.getClass().getDeclaredField(fieldName);
                if (null == field) {
                    return null;
                }
                field.setAccessible(true);
                return field.get(t);
            } catch (Exception e) {
            }
        }
        return null;
    }

    public <T> Object getPublicFieldValue(T t, String fieldName) {
        if (!AppUtils.getInstance().isEmptyObject(fieldName)) {
            try {
                // getField searches public fields of the class, its superclasses and its
                // interfaces.
                Field field = t.getClass().getField(fieldName);
                if (null == field) {
                    return null;
                }
                field.setAccessible(true);
                return field.get(t);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 动态获取资源id
     *
     * @param context:   Application or Activity.
     * @param className: (R.)drawable、raw、anim等value
     * @param fieldName: 资源名称
     */
    public int getResourceId(Context context, String className, String fieldName) {
        int resourceId = 0;
        String packageName = context.getPackageName();

        try {
            // The R class is loaded under the context's package name; if it is absent, 0 is
            // returned.
            Class<?>[] classes = Class.forName(packageName + ".R").getClasses();
            Class<?> desireClass = null;
            for (int i = 0; i < classes.length; i++) {
                // Nested class names look like pkg.R$drawable, so the part after '$' is compared
                // with className, e.g. "drawable". The last match is kept.
                if (classes[i].getName().split("\\$")[1].equals(className)) {
                    desireClass = classes[i];
                }
            }

            // Resource fields are static, so the getInt receiver is ignored. A missing class or
            // field leaves 0.
            if (null != desireClass)
                resourceId = desireClass.getField(fieldName).getInt(desireClass);

        } catch (ClassNotFoundException e) {
            Log.e(logTag + " " + className, "ClassNotFoundException");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return resourceId;
    }

    public Object getStaticFieldValue(Class<?> cls, String fieldName){
        Object value = null;
        try {
            // There is no setAccessible call here, so a non-public field gives
            // IllegalAccessException and null. A non-static field makes get(null) throw
            // NullPointerException, which is not caught.
            value = cls.getDeclaredField(fieldName).get(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return value;
    }

}
