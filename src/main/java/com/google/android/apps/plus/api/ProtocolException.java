/*
 * An IOException that carries a numeric error code along with its message; the constructors that
 * take no code store 0, which getErrorCode then returns.
 */
package com.google.android.apps.plus.api;

import java.io.IOException;

public class ProtocolException extends IOException {
    private static final long serialVersionUID = -7095525015550203782L;
    private final int mErrorCode;

    public ProtocolException() {
        this.mErrorCode = 0;
    }

    public ProtocolException(String detailMessage) {
        this(0, detailMessage);
    }

    public ProtocolException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.mErrorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.mErrorCode;
    }
}
