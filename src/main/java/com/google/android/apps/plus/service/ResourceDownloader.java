package com.google.android.apps.plus.service;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Process;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Simple download manager.  The current implementation uses {@link RequestQueue} under the
 * covers, using a {@link BasicNetwork} with a {@link HurlStack}.
 */
public final class ResourceDownloader {
    /**
     * A {@link Network} that, if available, loads data directly using an internal content URI,
     * and delegates to another {@link Network} otherwise.
     */
    private static final class EsNetworkWrapper implements Network {
        private final Context mContext;
        private final Network mNetwork;
        private final ByteArrayPool mPool;

        public EsNetworkWrapper(Context context, Network network, ByteArrayPool pool) {
            mContext = context;
            mNetwork = network;
            mPool = pool;
        }

        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            // Run loading at the lowest thread priority.
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);

            try {
                if (request instanceof ResourceDownloadRequest) {
                    ResourceDownloadRequest resourceRequest = (ResourceDownloadRequest) request;
                    Resource resource = resourceRequest.getResource();

                    Uri contentUri = resource.getContentUri();
                    if (contentUri != null) {
                        byte[] bytes = tryContentUri(contentUri);
                        // A content URI that yields no bytes, or an empty stream, is treated as a
                        // failure so the request still goes to the network.
                        if (bytes != null && bytes.length != 0) {
                            if (resource.isDebugLogEnabled()) {
                                resource.logDebug("Loaded using content URI: " + contentUri +
                                        " resource: " + resource.getIdentifier());
                            }
                            return new NetworkResponse(bytes);
                        }

                        // Fall through to the network.

                        if (resource.isDebugLogEnabled()) {
                            resource.logDebug("Failed to load using content URI: " + contentUri +
                                    " resource: " + resource.getIdentifier());
                        }
                    }

                    if (resource.isDebugLogEnabled()) {
                        resource.logDebug("Downloading using URL: " + resource.getDownloadUrl() +
                                " resource: " + resource.getIdentifier());
                    }
                }
                // Requests that are not ResourceDownloadRequest, or have no content URI, or whose
                // content URI failed, all end up here.
                return mNetwork.performRequest(request);
            } catch (OutOfMemoryError err) {
                // Wrapping the error as a VolleyError lets the queue report it to the request like
                // any other failure.
                throw new VolleyOutOfMemoryError(err);
            }
        }

        /**
         * Loads contents from a content URI.
         */
        private byte[] tryContentUri(Uri contentUri) {
            byte[] bytes = null;
            PoolingByteArrayOutputStream bytesOut = new PoolingByteArrayOutputStream(mPool);
            // The chunk buffer comes from the shared pool and must be returned to it in the
            // finally block on every path.
            byte[] buffer = mPool.getBuf(1024);
            try {
                // Returns null for an unresolvable URI via an IOException subclass, which the
                // catch below turns into a null result.
                InputStream in = mContext.getContentResolver().openInputStream(contentUri);
                try {
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        bytesOut.write(buffer, 0, length);
                    }
                } finally {
                    in.close();
                }
                // Only reached after the whole stream was read; any failure leaves bytes null so
                // the caller uses the network.
                bytes = bytesOut.toByteArray();
            } catch (IOException e) {
                // Ignore.  The caller will fall back to using the network.
            } catch (OutOfMemoryError e) {
                // Ignore.  The caller will fall back to using the network.
            } finally {
                mPool.returnBuf(buffer);
                try {
                    bytesOut.close();
                } catch (IOException e) {
                    // Ignore.  The caller will fall back to using the network.
                }
            }

            return bytes;
        }
    }

    /**
     * A filter that selects requests for a particular resource.
     */
    private static final class ResourceRequestFilter implements RequestQueue.RequestFilter {
        public Resource resource;

        @Override
        public boolean apply(Request<?> request) {
            // Assumes every queued request is a ResourceDownloadRequest; any other request type
            // would fail this cast. Matching is by identity, not equals.
            return ((ResourceDownloadRequest) request).getResource() == resource;
        }
    }

    private EsNetworkWrapper mNetwork;
    private RequestQueue mRequestQueue;
    /**
     * One static filter is shared by all downloaders; its resource field is mutable, so it is only
     * set and used under its own lock.
     */
    private static ResourceRequestFilter sRequestFilter = new ResourceRequestFilter();

    /**
     * Creates a download manager that delivers results on the specified handler.
     */
    public ResourceDownloader(Context context, Handler handler) {
        ByteArrayPool pool = SharedByteArrayPool.getInstance();
        Network network = new BasicNetwork(new HurlStack(), pool);
        // The application context is kept rather than the caller's, so the wrapper does not hold
        // on to a shorter-lived context.
        mNetwork = new EsNetworkWrapper(context.getApplicationContext(), network, pool);
        mRequestQueue = new RequestQueue(
                new com.android.volley.toolbox.NoCache(), mNetwork, 2, new ExecutorDelivery(handler));
        mRequestQueue.start();
    }

    /**
     * Creates and enqueues a download request for the specified resource.
     * @param resource The resource to download.
     */
    public void downloadResource(Resource resource) {
        mRequestQueue.add(new ResourceDownloadRequest(resource));
    }

    /**
     * Cancel download.
     * @param resource The resource.
     */
    public void cancelDownload(Resource resource) {
        // Setting the field and running cancelAll must happen together, or a concurrent cancel
        // could swap the target resource mid-scan.
        synchronized (sRequestFilter) {
            sRequestFilter.resource = resource;
            mRequestQueue.cancelAll(sRequestFilter);
        }
    }
}
