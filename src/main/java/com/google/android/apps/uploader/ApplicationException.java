package com.google.android.apps.uploader;

/**
 * Represents an application level exception where throwing an exception is
 * the cleanest way of handling the error.
 */
public class ApplicationException extends Exception {
    /**
     * Set only through the constructors, so it never changes after construction.
     */
    private boolean isAuthenticationException;

    public ApplicationException(String message, Throwable cause, boolean isAuthenticationException) {
        super(message, cause);
        this.isAuthenticationException = isAuthenticationException;
    }

    /**
     * Constructor.
     *
     * @param message The detail message.
     * @param isAuthenticationException Flag that indicates whether this is
     *            an authentication failure exception.
     */
    public ApplicationException(String message, boolean isAuthenticationException) {
        this(message, null, isAuthenticationException);
    }

    /**
     * Wraps a cause with no message and never marks it as an authentication failure.
     */
    public ApplicationException(Throwable cause) {
        this(null, cause, false);
    }

    /**
     * Constructs an exception with the given explanation. The cause is given
     * the value of {@code null}. Note that the detail message associated with
     * {@code cause} is <b>not</b> automatically incorporated in this
     * exception's detail message.
     *
     * @param message The detail message.
     */
    public ApplicationException(String message) {
        this(message, null, false);
    }

    /** Returns whether this is an authentication exception. */
    public boolean isAuthenticationException() {
        return isAuthenticationException;
    }
}
