package com.google.android.apps.plus.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * The server refused a request with an error code of its own and, where it gave one, a message
 * that can be shown to the user.
 */
public class OzServerException extends ProtocolException {
    private static final long serialVersionUID = 1L;

    private final String mUserMessage;

    public OzServerException(int errorCode, String detailMessage, String userMessage) {
        super(errorCode, detailMessage);
        mUserMessage = userMessage;
    }

    /** The server's message for the user, or null when it gave none. */
    public ErrorMessage getUserErrorMessage(Context context) {
        return TextUtils.isEmpty(mUserMessage) ? null : new ErrorMessage(null, mUserMessage);
    }

    /** A title (may be null) and a message for an error dialog. */
    public static final class ErrorMessage {
        public final String title;
        public final String message;

        public ErrorMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public ErrorMessage(Context context, int titleId, int messageId) {
            this(context.getString(titleId), context.getString(messageId));
        }
    }
}
