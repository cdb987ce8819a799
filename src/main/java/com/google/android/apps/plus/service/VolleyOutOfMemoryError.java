package com.google.android.apps.plus.service;

import com.android.volley.VolleyError;

 /**
  * Represents an out of memory error from {@link OutOfMemoryError}.
  */
public final class VolleyOutOfMemoryError extends VolleyError {

    /**
     * Carries the original error as the cause so it can be inspected by whoever receives the
     * VolleyError.
     */
    public VolleyOutOfMemoryError(OutOfMemoryError err) {
        super(err);
    }
}
