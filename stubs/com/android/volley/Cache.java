// Stand-in for Volley's com.android.volley.Cache (outside code): where replies may be kept.
package com.android.volley;

public interface Cache {
    /** A kept reply. */
    class Entry {
        public byte[] data;
    }
}
