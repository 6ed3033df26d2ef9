/*
 * Keeps a process-wide registry of ShawshankService classes by service name and creates each
 * instance by reflection, either eagerly at registration or lazily on first lookup.
 * registeredClassNames maps a name to a class name, and services holds the created instances. An
 * instance is stored only under a registered name. Unregistering removes the name first and then
 * calls onDestroy on any instance. The static methods all delegate to the single instance built
 * when the class loads.
 */
package com.prisaro.movie.shawshank.service;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShawshankServiceManager {

    private static final String tag  = ShawshankServiceManager.class.getSimpleName();
    private static ShawshankServiceManager instance = new ShawshankServiceManager();
    /**
     * A name is added at most once. A later registration of the same name, even with another
     * class, is ignored.
     */
    private Map<String, String> registeredClassNames = new HashMap<String, String>();
    /**
     * Eager registration and lazy lookup both put entries here, and each created instance gets
     * onCreate before it is stored.
     */
    private Map<String, ShawshankService> services = new ConcurrentHashMap<String, ShawshankService>();


    private ShawshankServiceManager() {
    }

    /**
     * 注册Service
     */
    public static void registerShawshankService(String serviceName, String impl, boolean isLazy) {
        instance.doRegisterShawshankService(serviceName, impl, isLazy);
    }

    /**
     * 注销Service
     */
    public static void unregisterShawshankService(String serviceName) {
        instance.doUnregisterShawshankService(serviceName);
    }

    /**
     * 注销所有Service
     */
    public static void unregisterAllShawshankService(){
        instance.doUnregisterAllShawshankService();
    }

    /**
     * 获得注册的Service
     */
    public static <T> T getShawshankService(String serviceName) {
        return instance.findService(serviceName);
    }

    /**
     * 获得安全的Service
     */
    public static <T> T getSafeShawshankService(String serviceName, String impl) {
        // When the name is unknown, it is registered eagerly with impl and looked up again. If the
        // name is already registered lazily, findService creates the registered class and impl is
        // ignored. If eager creation fails, the name stays unregistered and null is returned.
        T t = instance.findService(serviceName);
        if (t == null) {
            registerShawshankService(serviceName, impl, false);
            t = getShawshankService(serviceName);
        }
        return t;
    }

    /**
     * 注册Service
     */
    private void doRegisterShawshankService(String serviceName, String impl, boolean isLazy) {
        ShawshankLog.d(tag, "registerShawshankService:" + serviceName + "," + impl + ", isLazy=" + isLazy);
        if (!registeredClassNames.containsKey(serviceName)) {
            // A failure below returns before the name is recorded, so a class that cannot be
            // loaded or instantiated leaves no registration behind. Class.newInstance needs an
            // accessible no-argument constructor.
            if (!isLazy) {
                try {
                    ShawshankLog.d(tag, "create " + impl);
                    ShawshankService shawshankService = (ShawshankService) Class.forName(impl).newInstance();
                    shawshankService.onCreate();
                    services.put(serviceName, shawshankService);
                    ShawshankLog.d(tag, shawshankService + " created done");
                } catch (ClassNotFoundException e) {
                    ShawshankLog.e(tag, e);
                    return;
                } catch (InstantiationException e) {
                    ShawshankLog.e(tag, e);
                    return;
                } catch (IllegalAccessException e) {
                    ShawshankLog.e(tag, e);
                    return;
                }
            }
            // In lazy mode only the class name is kept, and findService creates the instance on
            // first lookup.
            ShawshankLog.d(tag, "register " + serviceName);
            registeredClassNames.put(serviceName, impl);
            ShawshankLog.d(tag, serviceName + " register done");

        } else {
            ShawshankLog.d(tag, serviceName + " already registered ");
        }

    }

    /**
     * 注销Service
     */
    private void doUnregisterShawshankService(String serviceName) {
        ShawshankLog.d(tag, "doUnregisterShawshankService:" + serviceName);
        if (registeredClassNames.containsKey(serviceName)) {
            // 注册的类里面移除
            registeredClassNames.remove(serviceName);
            ShawshankLog.d(tag, "doUnregisterAllShawshankService, remove " + serviceName);
            if (services.containsKey(serviceName)) {
                // 服务实例是有的话
                ShawshankService service = services.remove(serviceName);
                service.onDestroy();
                ShawshankLog.d(tag, "doUnregisterAllShawshankService, destroy " + service);
            }
        }
    }

    /**
     * 注销所有的Service
     */
    private void doUnregisterAllShawshankService() {
        ShawshankLog.d(tag, "doUnregisterAllShawshankService");
        // Removing through the iterator lets entries leave the map during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, String>> iterator = registeredClassNames.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // 注册的类里面移除
            iterator.remove();
            ShawshankLog.d(tag, "doUnregisterAllShawshankService, remove " + entry.getKey());
            // Lazily registered services that were never looked up have no instance, so onDestroy
            // runs only for created ones.
            if (services.containsKey(entry.getKey())) {
                // 服务实例是有的话
                ShawshankService service = services.remove(entry.getKey());
                service.onDestroy();
                ShawshankLog.d(tag, "doUnregisterAllShawshankService, destroy " + service);
            }
        }
    }

    /**
     * 获得注册的Service
     */
    private <T> T findService(String serviceName) {
        ShawshankLog.d(tag, "getShawshankService:" + serviceName);
        T t = (T) services.get(serviceName);
        if (t == null) {
            ShawshankLog.d(tag, serviceName + " not created");
            // A name with neither an instance nor a class name is unknown and yields null without
            // any creation attempt.
            if (registeredClassNames.get(serviceName) == null) {
                ShawshankLog.d(tag, serviceName + " not registered");
                return null;
            } else {
                try {
                    t = (T) Class.forName(registeredClassNames.get(serviceName)).newInstance();
                    ((ShawshankService) t).onCreate();
                    ShawshankLog.d(tag, t + " created done");
                } catch (ClassNotFoundException e) {
                    ShawshankLog.e(tag, e);
                    return null;
                } catch (InstantiationException e) {
                    ShawshankLog.e(tag, e);
                    return null;
                } catch (IllegalAccessException e) {
                    ShawshankLog.e(tag, e);
                    return null;
                }
                // The instance is stored only after onCreate returns, so later lookups reuse it
                // instead of creating another. The cast to T is unchecked, so a wrong T fails
                // where the caller uses the result.
                services.put(serviceName, (ShawshankService) t);
            }
        }
        return t;
    }

}
