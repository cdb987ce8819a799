/*
 * Adds a write-through in-memory map in front of another MessageStore. Writes, removes and clears
 * go to the backing store first, and the map changes only when the store reports success or
 * failures are ignored. Reads check the map first and fall back to the store. Every operation
 * locks the map, so each store call and its map update happen together.
 */
package com.google.android.apps.circles.notifications.io;

import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.TreeMap;

public class MessageCache<T extends MessageLite> implements MessageStore<T> {

    /**
     * When true, the map is updated even when the store fails, so the map can hold entries the
     * store lacks.
     */
    private boolean mIgnoreFailures;

    private final MessageStore<T> mStore;
    private final Map<String, T> mCache;

    public MessageCache(MessageStore<T> store) {
        if (store == null) {
            throw new NullPointerException();
        }
        mStore = store;
        mCache = new TreeMap<String, T>();
    }

    public void setIgnoreFailures(boolean ignore) {
        synchronized (mCache) {
            mIgnoreFailures = ignore;
        }
    }

    @Override
    public boolean put(String name, T message) {
        synchronized (mCache) {
            if (mStore.put(name, message) || mIgnoreFailures) {
                mCache.put(name, message);
                return true;
            }
            return false;
        }
    }

    @Override
    public T get(String name) {
        synchronized (mCache) {
            T message = mCache.get(name);

            if (message == null) {
                // A store hit is returned but not copied into the map; a name found in neither
                // gives null.
                message = mStore.get(name);
            }

            return message;
        }
    }

    @Override
    public boolean remove(String name) {
        synchronized (mCache) {
            if (mStore.remove(name) || mIgnoreFailures) {
                mCache.remove(name);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean clear() {
        synchronized (mCache) {
            if (mStore.clear() || mIgnoreFailures) {
                mCache.clear();
                return true;
            }
            return false;
        }
    }
}
