package com.google.android.apps.plus.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayDeque;

/**
 * A small pool of service intents, so that frequent requests reuse intents instead of allocating
 * new ones. An intent handed out by get() carries the "from_pool" extra; the service puts it back
 * once the request is finished.
 */
public final class IntentPool {
    private final int mCapacity;
    private final ArrayDeque<Intent> mPool;

    public IntentPool(int capacity) {
        mCapacity = capacity;
        mPool = new ArrayDeque<Intent>(capacity);
    }

    /**
     * Returns an empty intent for the given service class.
     */
    public synchronized Intent get(Context context, Class<?> cls) {
        Intent intent = mPool.poll();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, cls);
        intent.putExtra("from_pool", true);
        return intent;
    }

    /**
     * Clears the intent and keeps it for a later get(), while the pool has room.
     */
    public synchronized void put(Intent intent) {
        if (mPool.size() >= mCapacity || mPool.contains(intent)) {
            return;
        }
        intent.replaceExtras((Bundle) null);
        intent.setAction(null);
        intent.setDataAndType(null, null);
        intent.setFlags(0);
        intent.setComponent(null);
        mPool.add(intent);
    }
}
