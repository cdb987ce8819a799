package com.google.android.apps.circles.webupdates;

import android.content.Context;
import android.content.Intent;

import com.google.wireless.tacotruck.proto.Network.Response.ErrorCode;

import java.io.IOException;

/**
 * IOException subtype carrying the server error code, so network callers can catch it alongside
 * transport failures.
 */
public class ResponseException extends IOException {

    private static final String ACTION = "com.google.circles.webupdates.intent.action.ERROR";
    private static final String CATEGORY_PREFIX = "com.google.circles.webupdates.intent.category.ERROR_";

    private static final long serialVersionUID = 1L;

    private final ErrorCode mErrorCode;

    static {
        // Broadcast categories are built from the enum name, so renamed constants would produce
        // categories no receiver matches; class loading fails instead.
        if (!ErrorCode.SERVER_ERROR.name().equals("SERVER_ERROR")) {
            throw new RuntimeException("ErrorCode enum must not be obfuscated");
        }
    }

    public ResponseException(ErrorCode errorCode) {
        super(String.valueOf(errorCode));
        mErrorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return mErrorCode;
    }

    /**
     * Broadcast an intent with {@link #ACTION} and the error code as the category, e.g.
     * {@link ErrorCode#SERVER_ERROR}
     *
     * @param context the context used to send the broadcast
     */
    public void sendBroadcast(Context context) {
        final Intent intent = new Intent(ACTION);
        // The category is the prefix plus the enum name, e.g. the prefix followed by
        // APP_UPGRADE_REQUIRED.
        intent.addCategory(CATEGORY_PREFIX + mErrorCode.name());
        // Restrict the broadcast to this application
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
