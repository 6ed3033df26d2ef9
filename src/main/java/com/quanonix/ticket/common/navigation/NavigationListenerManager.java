/*
 * Process-wide registry that passes navigation start and stop events to NavigationListener objects
 * held by weak reference, so registering a listener does not keep it alive. Cleared references are
 * skipped when notifying but stay in the list unless they are removed. Every operation prints and
 * swallows exceptions, so a listener that throws ends the rest of that notify pass.
 */
package com.quanonix.ticket.common.navigation;

import com.quanonix.ticket.common.navigation.listener.NavigationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NavigationListenerManager {

    private static NavigationListenerManager instance;

    private ArrayList<WeakReference<NavigationListener>> listeners = new ArrayList<WeakReference<NavigationListener>>();

    /**
     * The constructor is public, so instances created directly keep their own lists, separate from
     * the shared one returned by getInstance.
     */
    public NavigationListenerManager() {
    }

    public synchronized static NavigationListenerManager getInstance() {
        if (instance == null) {
            instance = new NavigationListenerManager();
        }
        return instance;
    }

    public void addListener(NavigationListener listener) {
        // All list changes and notifications lock on the list itself; a notify loop walks a copy,
        // so a listener may add or remove listeners from its callback.
        synchronized (listeners) {
            // check whether listener exists or not
            try {
                WeakReference<NavigationListener> tempListener = new WeakReference<NavigationListener>(listener);
                boolean exists = false;
                for (WeakReference<NavigationListener> reference : listeners) {
                    // Compares identity, not equals, so the same object is never added twice; a
                    // null listener matches any cleared reference and so is skipped once one
                    // exists.
                    if (reference.get() == tempListener.get()) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    listeners.add(tempListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeListener(NavigationListener listener) {
        synchronized (listeners) {
            try {
                // find the index of the listener
                int index = -1;
                // Only the first match is removed; addListener prevents duplicates, so there is at
                // most one.
                for (int i = 0; i < listeners.size(); i++) {
                    NavigationListener temp = listeners.get(i).get();
                    if (temp == listener) {
                        index = i;
                        break;
                    }
                }

                // remove the listener
                if (index != -1) {
                    listeners.remove(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyStart() {
        synchronized (listeners) {
            try {
                for (WeakReference<NavigationListener> listener : new ArrayList<WeakReference<NavigationListener>>(listeners)) {
                    // Entries whose referent has been collected are skipped here without being
                    // pruned.
                    if (listener != null && listener.get() != null) {
                        listener.get().onStart();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyStop() {
        synchronized (listeners) {
            try {
                for (WeakReference<NavigationListener> listener : new ArrayList<WeakReference<NavigationListener>>(listeners)) {
                    if (listener != null && listener.get() != null) {
                        listener.get().onStop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
