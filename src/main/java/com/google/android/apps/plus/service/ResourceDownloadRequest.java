/*
 * Downloads a resource's bytes through Volley and hands the outcome back to that same Resource.
 * The URL and priority are read from the resource, and preloading requests are queued at low
 * priority. Volley's response cache is turned off for these requests. parseNetworkResponse caps
 * GIF bodies at a size fixed once from the app's memory class and turns an oversize body into an
 * error. deliverResponse or deliverError then passes either the data or an error code to the
 * resource.
 */
package com.google.android.apps.plus.service;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.plus.phone.EsApplication;

public final class ResourceDownloadRequest extends Request<byte[]> {
    /**
     * Byte cap for image/gif bodies, set once when the class loads: 8 MiB if the memory class is
     * at least 48, otherwise 2 MiB; other content types have no cap.
     */
    static int MAX_GIF_DOWNLOAD;
    private final Resource mResource;

    static {
        if (EsApplication.sMemoryClass >= 48) {
            MAX_GIF_DOWNLOAD = 8388608;
        } else {
            MAX_GIF_DOWNLOAD = 2097152;
        }
    }

    public final void deliverResponse(byte[] data) {
        this.mResource.deliverData(data, true);
    }

    public ResourceDownloadRequest(Resource resource) {
        // Null arguments are passed up; the URL Volley uses comes from the getUrl override, which
        // asks the resource.
        super(null, null);
        this.mResource = resource;
        setShouldCache(false);
    }

    public final Resource getResource() {
        return this.mResource;
    }

    public final String getUrl() {
        return this.mResource.getDownloadUrl();
    }

    public final Priority getPriority() {
        return this.mResource.isPreloading() ? Priority.LOW : Priority.NORMAL;
    }

    protected final Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
        // -1 means no limit, and only a GIF content type sets a positive cap.
        int maxDownloadBytes = -1;
        String contentType = null;
        // Both spellings are tried because the map lookup matches header keys exactly.
        if (networkResponse.headers.containsKey("Content-Type")) {
            contentType = networkResponse.headers.get("Content-Type");
        } else if (networkResponse.headers.containsKey("content-type")) {
            contentType = networkResponse.headers.get("content-type");
        }
        if (contentType != null && contentType.equals("image/gif")) {
            maxDownloadBytes = MAX_GIF_DOWNLOAD;
        }
        // For example, a 3,000,000-byte GIF under the 2,097,152-byte cap fails here, while the
        // same size sent as image/png succeeds.
        if (maxDownloadBytes <= 0 || networkResponse.data.length <= maxDownloadBytes) {
            return Response.success(networkResponse.data, null);
        }
        if (this.mResource.isDebugLogEnabled()) {
            this.mResource.logDebug("Download is too large: " + networkResponse.data.length +
                    ", allowed: " + maxDownloadBytes + ", type: " + contentType + "\n" + this.mResource);
        }
        return Response.error(new VolleyError("Download is too large: " + networkResponse.data.length
                + ", allowed: " + maxDownloadBytes + ", type: " + contentType));
    }

    public final void deliverError(VolleyError volleyError) {
        if (this.mResource.isDebugLogEnabled()) {
            Resource resource = this.mResource;
            Log.e("EsResource", "Failed to download " + this.mResource, volleyError);
        }
        if (volleyError instanceof VolleyOutOfMemoryError) {
            this.mResource.deliverDownloadError(7);
        } else if (volleyError instanceof NoConnectionError) {
            this.mResource.deliverDownloadError(5);
        } else {
            // A status of 0 is passed when the error carries no network response.
            this.mResource.deliverHttpError$4f708078(
                    volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : 0);
        }
    }
}
