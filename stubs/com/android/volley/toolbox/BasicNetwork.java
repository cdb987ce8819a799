// Stand-in for Volley's com.android.volley.toolbox.BasicNetwork (outside code): runs a request on
// an HttpStack, turns failures into Volley errors and retries as the request's policy allows.
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BasicNetwork implements Network {
    private final HttpStack stack;
    private final ByteArrayPool pool;

    public BasicNetwork(HttpStack stack, ByteArrayPool pool) {
        this.stack = stack;
        this.pool = pool;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            NetworkResponse response;
            try {
                response = stack.performRequest(request, pool);
            } catch (SocketTimeoutException e) {
                request.addMarker("socket-timeout-retry");
                // A timeout goes to the retry policy as a plain VolleyError here, where Volley
                // passes a TimeoutError.
                request.getRetryPolicy().retry(new VolleyError(e));
                continue;
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (UnknownHostException | ConnectException e) {
                throw new NoConnectionError(e);
            } catch (IOException e) {
                throw new NoConnectionError(e);
            }
            int status = response.statusCode;
            // A 304 reply falls through to the plain VolleyError below in this stub, unlike
            // Volley, which answers it from the cache entry.
            if (status >= 200 && status <= 299) return response;
            if (status == 401 || status == 403) {
                request.addMarker("auth-retry");
                request.getRetryPolicy().retry(new AuthFailureError(response));
                continue;
            }
            throw new VolleyError(response);
        }
    }

    /** The whole stream, read with a buffer from the pool; empty for no stream. */
    static byte[] readFully(InputStream in, ByteArrayPool pool) throws IOException {
        if (in == null) return new byte[0];
        PoolingByteArrayOutputStream out = new PoolingByteArrayOutputStream(pool);
        byte[] buffer = pool.getBuf(1024);
        try {
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
            pool.returnBuf(buffer);
            out.close();
        }
    }
}
