package com.google.android.apps.plus.network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

/** Implementation of {@link RetryPolicy}. */
public final class HttpOperationRetryPolicy extends DefaultRetryPolicy {
    /** Builds an instance of {@link HttpOperationRetryPolicy}. */
    public HttpOperationRetryPolicy() {
        // The timeout is 90 000 ms and there is one retry. Volley's default backoff grows the
        // timeout on that retry.
        super(90 * 1000 /* 90 second timeout */,
                1 /* one retry */, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    /**
     * Prepares for the next retry for this request by updating the timeout and
     * backoff multiplier.  Throws an exception if no more retries are allowed.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        // We don't retry if a request requires authentication.
        if (!(error instanceof AuthFailureError)) {
            // Rethrowing an auth failure at once skips the retry, since the same credentials would
            // fail again.
            super.retry(error);
        } else {
            throw error;
        }
    }
}
