package com.google.android.apps.plus.service;

import com.android.volley.toolbox.ByteArrayPool;

/**
 * Ensures only one instance of {@link ByteArrayPool} is used for the whole app.
 */
public final class SharedByteArrayPool {

    private static ByteArrayPool sByteArrayPool;

    public static ByteArrayPool getInstance() {
        // The pool keeps at most 128 * 1024 = 131072 bytes of buffers.
        return getInstance(128 * 1024);
    }

    /**
     * The shared pool; the size limit given on the first call is the one it keeps.
     */
    public static ByteArrayPool getInstance(int sizeLimit) {
        // Lazy and unsynchronized: concurrent first calls may each create a pool, breaking the
        // single-instance guarantee.
        if (sByteArrayPool == null) {
            sByteArrayPool = new ByteArrayPool(sizeLimit);
        }
        return sByteArrayPool;
    }

}
