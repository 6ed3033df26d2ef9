/*
 * A lazy singleton reaches a helper class by reflection. It creates the helper from its fully
 * qualified name and calls its methods by name, with no compile-time reference to the class. Every
 * public method first creates the helper if the debugHelper field is still null. If creation
 * yields null, no method is invoked: reads return null (false for readBooleanCu), and save and
 * saveCheck do nothing.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;

import com.quanonix.ticket.common.util.ReflectUtil;

import java.util.HashMap;

public class DebugHelperProxy {
    /**
     * Created on first use and then reused; creation is tried again on each call while the field
     * is still null.
     */
    private Object debugHelper;

    private DebugHelperProxy() {
    }

    /**
     * The nested Holder class is initialised on the first getInstance call, so the JVM builds the
     * single instance lazily and only once.
     */
    public static DebugHelperProxy getInstance() {
        return Holder.instance;
    }

    public void init(TicketApplication application) {
        invokeHelper("init", application);
    }



    public  String readStringU(TicketApplication application) {
        Object obj = invokeHelper( "getu", application);
        // Casts the reflective result to String; a non-String return value would throw
        // ClassCastException here.
        return obj != null ? (String) obj : null;
    }

    public  String readStringC(TicketApplication application) {
        Object obj = invokeHelper( "getc", application);
        return obj != null ? (String) obj : null;
    }

    public  String readStringS(TicketApplication application) {
        Object obj = invokeHelper( "gets", application);
        return obj != null ? (String) obj : null;
    }

    public  String readStringH(TicketApplication application) {
        Object obj = invokeHelper( "geth", application);
        return obj != null ? (String) obj : null;
    }

    public  String readStringB(TicketApplication application) {
        Object obj = invokeHelper( "getb", application);
        return obj != null ? (String) obj : null;
    }

    public  Boolean readBooleanCu(TicketApplication application) {
        Object obj = invokeHelper( "getcu", application);
        // A null result maps to false, so a helper that is absent or returns nothing reads as
        // unchecked.
        return obj != null ? (Boolean) obj : false;
    }

    /**
     * Looks up the named method with a single Application parameter type, so the helper must
     * declare that signature even though a TicketApplication is passed.
     */
    private  Object invokeHelper(String method, TicketApplication application) {
        if (debugHelper == null) {
            debugHelper = ReflectUtil.getInstance().createInstance("com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        Object obj = null;
        if (debugHelper != null) {
            Class<?>[] clz = {Application.class};
            obj = ReflectUtil.getInstance().invokeMethodWithParamTypes(debugHelper, method, clz, application);
        }
        return obj;
    }

    public HashMap<String, String[]> getMap() {
        if (debugHelper == null) {
            debugHelper = ReflectUtil.getInstance().createInstance("com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        HashMap<String, String[]> objMap = null;
        if (debugHelper != null) {
            Class<?>[] clz = {Application.class};
            // The cast is unchecked, so wrong key or value types would surface only where entries
            // of the map are read.
            objMap = (HashMap<String, String[]>) ReflectUtil.getInstance().invokeMethod(debugHelper, "getMap");
        }
        return objMap;
    }

    public  void save(TicketApplication application, String key, String host, String timeout, String useCip, String requestId) {
        if (debugHelper == null) {
            debugHelper = ReflectUtil.getInstance().createInstance("com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (debugHelper != null) {
            Class[] paramTypes = {Application.class, String.class, String.class, String.class, String.class, String.class};
            // Parameter types are listed in argument order, one Application then five Strings, and
            // must match the helper's save signature for the lookup to find it.
            ReflectUtil.getInstance().invokeMethodWithParamTypes(debugHelper, "save",paramTypes, application, key, host, timeout, useCip, requestId);
        }
    }

    public  void saveCheck(TicketApplication application, Boolean isChecked) {
        if (debugHelper == null) {
            debugHelper = ReflectUtil.getInstance().createInstance("com.quanonix.ticket.app.base.TicketDebugHelper");
        }
        if (debugHelper != null) {
            // The lookup types Application and Boolean line up with the two arguments passed
            // below.
            Class<?>[] clz = {Application.class, Boolean.class};
            ReflectUtil.getInstance().invokeMethodWithParamTypes(debugHelper, "saveCheck", clz, application, isChecked);
        }
    }

    public static class Holder {
        private static DebugHelperProxy instance = new DebugHelperProxy();
    }
}
