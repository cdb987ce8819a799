// Stand-in for Volley's com.android.volley.toolbox.HttpStack (outside code): sends a request over
// HTTP and reads the reply.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;

public interface HttpStack {
    /** The reply, whatever its status; the body is read with buffers from the pool. */
    NetworkResponse performRequest(Request<?> request, ByteArrayPool pool) throws IOException;
}
