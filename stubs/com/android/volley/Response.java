// Stand-in for Volley's com.android.volley.Response (outside code): a parsed result or an error.
package com.android.volley;

public class Response<T> {
    public final T result;
    public final Cache.Entry cacheEntry;
    /**
     * Volley's Response also carries a public intermediate flag, which this stub lacks.
     */
    public final VolleyError error;

    private Response(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
