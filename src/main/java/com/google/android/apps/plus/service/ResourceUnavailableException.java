package com.google.android.apps.plus.service;

/**
 * When a {@link Resource} is not available, clients can use this exception
 * to encapsulate the error state.
 */
public final class ResourceUnavailableException extends Exception {
    /**
     * Kept alongside the message so the failing resource, its status and the HTTP code stay
     * attached to the exception.
     */
    private final int mStatus;
    private final int mHttpStatus;
    private final Resource.ResourceIdentifier mId;

    /**
     * Creates a new exception.
     *
     * @param id Resource identifier.
     * @param status The resource status.
     * @param httpStatus HTTP status code that was obtained when downloading the resource.
     */
    public ResourceUnavailableException(Resource.ResourceIdentifier id, int status, int httpStatus) {
        // The message is built once here from all three values; the stored fields are not used to
        // rebuild it.
        super("Error obtaining resource " + id + " status: " + Resource.statusToString(status) +
                " httpError: " + httpStatus);
        mId = id;
        mStatus = status;
        mHttpStatus = httpStatus;
    }
}
