package com.google.android.apps.plus.service;

import com.android.volley.toolbox.ByteArrayPool;

/**
 * Ensures only one instance of {@link ByteArrayPool} is used for the whole app.
 */
public final class SharedByteArrayPool {

    private static ByteArrayPool sByteArrayPool;

    public static ByteArrayPool getInstance() {
        // Lazy and unsynchronized: concurrent first calls may each create a pool, breaking the
        // single-instance guarantee.
        if (sByteArrayPool == null) {
            // The pool keeps at most 128 * 1024 = 131072 bytes of buffers.
            sByteArrayPool = new ByteArrayPool(128 * 1024);
        }
        return sByteArrayPool;
    }

}
