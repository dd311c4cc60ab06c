package com.talbenor.util;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.RemoteEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.EventListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Maintains a set of java.util.EventListener instances categorized by their actual class.
 */

public class SrEventListenerManager {

    private static final long serialVersionUID = 1L;

    /**
     * theLogger how we will tell everybody about all of the stuff that is going on.
     */

    private static final SrLogger theLogger = SrLogger.getLogger();

    /**
     * Maintains the list of listeners sorted by listener class.
     */

    private Map<Class<? extends EventListener>, Map<EventListener, Object>> m_listeners = Collections.synchronizedMap(new HashMap<Class<? extends EventListener>, Map<EventListener, Object>>());

    /**
     * This is a placeholder value, because the inner maps are used only as sets of listeners.
     */
    private final Object m_dummy = new Object();

    // calls add on all of the passed in EventListeners

    public <T extends EventListener> void addAll(Collection<T> listeners) {

        for (T t : listeners) {

            add(t);
        }
    }

    // Adds an event listener to the correct categorized list. This method only adds an identical object once.
    public <T extends EventListener> void add(T listener) {

        if (listener == null) {
            throw new IllegalArgumentException("passed a null listener!");
        }
        // Listeners are grouped by their concrete runtime class, not by the listener interface.
        // getListeners matches subclasses to bridge this.
        Class<? extends EventListener> aClass = (Class<? extends EventListener>) listener.getClass();

        synchronized (m_listeners) {

            Map<EventListener, Object> classListeners = m_listeners.get(aClass);

            if (classListeners == null) {

                // Keys are weak, so a listener with no other reference may vanish without remove being
                // called. Callers must keep their own reference.
                classListeners = Collections.synchronizedMap(new WeakHashMap<EventListener, Object>());

                m_listeners.put(aClass, classListeners);
            }

            // Keys compare with equals, so a listener equal to one already held replaces it and is
            // kept once.
            classListeners.put(listener, m_dummy);
        }
    }

    // Removes an event listener from the list of listeners. If there are no listeners left in this class,
    // removes the class from the map
    public <T extends EventListener> void remove(T listener) {

        // Unlike add, a null listener fails here with NullPointerException.
        Class<? extends EventListener> aClass = (Class<? extends EventListener>) listener.getClass();

        synchronized (m_listeners) {

            Map<EventListener, Object> classListeners = m_listeners.get(aClass);

            if (classListeners == null) {

                return;
            }

            classListeners.remove(listener);

            if (classListeners.isEmpty()) {

                // The empty group is dropped so that getListeners and toString do not walk it.
                m_listeners.remove(aClass);
            }
        }
    }

    //Returns the number of listeners of the given type.
    public int getListenerCount(Class<? extends EventListener> aClass) {

        Collection<? extends EventListener> classListeners;

        int retVal = 0;

        classListeners = getListeners(aClass);

        if (classListeners != null) {

            retVal = classListeners.size();
        }

        return retVal;
    }

    //Returns a collection of listeners of the given type.
    protected Collection<EventListener> getListeners(Class<? extends EventListener> aClass) {

        Set<EventListener> retVal = new HashSet<EventListener>();

        // Loop through each entry in the listener table

        synchronized (m_listeners) {

            Iterator<Entry<Class<? extends EventListener>, Map<EventListener, Object>>> itr = m_listeners.entrySet().iterator();

            while (itr.hasNext()) {

                Entry<Class<? extends EventListener>, Map<EventListener, Object>> entry = itr.next();

                // Asking for an interface collects every group whose class implements it. For example,
                // two classes implementing the same interface are both counted.
                Class<? extends EventListener> theClass = entry.getKey();

                // Is the class in this entry a subclass of the passed class?
                if (aClass.isAssignableFrom(theClass)) {

                    // Yes! so add all members of this listener group
                    Map<EventListener, Object> classListeners = entry.getValue();

                    synchronized (classListeners) {
                        retVal.addAll(classListeners.keySet());
                    }
                }
            }
        }

        // This always returns a new set and never null. The set is read-only, so callers must copy
        // it to change it.
        return Collections.unmodifiableSet(retVal);
    }

    //for debugging
    public String toString() {

        String retVal = "";
        Entry entry;
        Class tClass;
        Map classListeners;
        int totalListenersCount = 0;

        Iterator entriesItr = m_listeners.entrySet().iterator();

        while (entriesItr.hasNext()) {

            entry = (Entry) entriesItr.next();

            tClass = (Class) entry.getKey();

            classListeners = (Map) entry.getValue();

            retVal += classListeners.size() + " " + tClass.getName() + " m_listeners:";

            totalListenersCount += classListeners.size();

            Iterator listenersItr = classListeners.keySet().iterator();

            while (listenersItr.hasNext()) {

                retVal += "\t" + listenersItr.next().toString();
            }
        }

        return "SrEventListenerManager: \n" + totalListenersCount + " m_listeners: \n" + retVal;

    }


    public <T extends EventListener, E extends EventObject> void fireEvent(Class<? extends EventListener> aClass,
                                                                           E event,
                                                                           Informer<T, E> informer) {

        Set<EventListener> listenersSet;
        Iterator<EventListener> itr;
        T listener;

        // A snapshot is taken before dispatch, so listeners added or removed by an informer do not
        // change this round. The order follows the HashSet and is unspecified.
        listenersSet = new HashSet<EventListener>(getListeners(aClass));

        itr = listenersSet.iterator();

        while (itr.hasNext()) {

            listener = (T) itr.next();

            try {

                informer.inform(listener, event);

            } catch (Exception e) {

                // A failing listener is logged, and the rest are still informed.
                theLogger.logAndAssert(SrLogCategories.EXCEPTION, e);
            }
        }
    }

    /**
     * The same as the overload above, for RemoteEvent events with a RemoteInformer.
     */
    public <T extends EventListener, E extends RemoteEvent> void fireEvent(Class<? extends EventListener> aClass,
                                                                           E event,
                                                                           RemoteInformer<T, E> informer) {
        Set<EventListener> listenersSet;
        Iterator<EventListener> itr;
        T listener;

        listenersSet = new HashSet<EventListener>(getListeners(aClass));

        itr = listenersSet.iterator();

        while (itr.hasNext()) {

            listener = (T) itr.next();

            try {

                informer.inform(listener, event);

            } catch (Exception e) {

                theLogger.logAndAssert(SrLogCategories.EXCEPTION, e);
            }
        }
    }


    /**
     * Delivers one event to one listener, so fireEvent can call any listener method.
     */
    public interface Informer<T extends EventListener, E extends EventObject> {

        void inform(T t, E e);
    }


    public interface RemoteInformer<T extends EventListener, E extends RemoteEvent> {

        void inform(T t, E e);
    }
}
