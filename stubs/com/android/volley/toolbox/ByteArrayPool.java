// Stand-in for Volley's com.android.volley.toolbox.ByteArrayPool (outside code): reuses byte
// buffers, keeping at most sizeLimit bytes of returned buffers, the least recently used dropped
// first.
package com.android.volley.toolbox;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {
    private final List<byte[]> byLastUse = new LinkedList<>();
    private final List<byte[]> bySize = new ArrayList<>();
    private final int sizeLimit;
    private int currentSize;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /** A buffer of at least len bytes, from the pool when it has one. */
    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < bySize.size(); i++) {
            byte[] buf = bySize.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                bySize.remove(i);
                byLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) return;
        byLastUse.add(buf);
        int at = 0;
        while (at < bySize.size() && bySize.get(at).length < buf.length) at++;
        bySize.add(at, buf);
        currentSize += buf.length;
        while (currentSize > sizeLimit) {
            byte[] oldest = byLastUse.remove(0);
            bySize.remove(oldest);
            currentSize -= oldest.length;
        }
    }
}
