package com.google.android.apps.plus.api;

import com.google.android.apps.plus.network.HttpOperation;

import java.io.IOException;
import java.util.List;

/**
 * Exception thrown when one or more of a batch of operations failed.
 */
public final class SubOperationFailedException extends IOException {

    private static final long serialVersionUID = -967503216696623747L;
    private final List<HttpOperation> mFailedOperations;

    /**
     * The list holds the sub-operations of a batch that failed and is kept as passed, not copied.
     */
    public SubOperationFailedException(List<HttpOperation> failedOperations) {
        mFailedOperations = failedOperations;
    }
}
