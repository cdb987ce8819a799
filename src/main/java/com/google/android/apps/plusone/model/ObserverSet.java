package com.google.android.apps.plusone.model;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * Manages a set of observers on behalf of some other object.
 * <p>
 * Observers are always notified on the main thread, even if the original notification
 * occurred on a different thread.
 *
 * @param <T> Type of observer.
 */
public class ObserverSet<T> {

    private final LinkedList<T> mObservers = new LinkedList<T>();
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /** An interface dispatched by the observer set to the observers in the set. */
    public static interface Dispatcher<T> {

        /** Call a method on the client's observer. */
        void dispatch(T observer);
    }

    /**
     * Delivery is asynchronous: each call posts one runnable to the main looper, so observers run
     * later on the main thread, never on the caller's thread.
     */
    public void dispatch(final Dispatcher<T> dispatcher) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Holding the lock during delivery means register or unregister calls from other
                // threads block until it finishes. Delivery iterates over a copy, so an observer
                // may unregister itself from inside dispatch.
                synchronized (mObservers) {
                    for (T observer : new LinkedList<T>(mObservers)) {
                        dispatcher.dispatch(observer);
                    }
                }
            }
        });
    }

    /**
     * Register another observer to be notified.
     *
     * @param observer to register
     */
    public void registerObserver(T observer) {
        synchronized (mObservers) {
            // Duplicates are not filtered, so registering an observer twice causes it to be
            // notified twice.
            mObservers.add(observer);
        }
    }

    /**
     * Unregister an Observer.
     *
     * @param observer to remove
     */
    public void unregisterObserver(T observer) {
        synchronized (mObservers) {
            // Removes only the first occurrence of the observer.
            mObservers.remove(observer);
        }
    }


}
