/*
 * Checked exception for quota problems in this package; its four constructors pass a message, a
 * cause, both or neither straight to Exception.
 */
package com.google.android.apps.uploader.clients.picasa;

public class PicasaQuotaException extends Exception {

    public PicasaQuotaException() {
        super();
    }

    public PicasaQuotaException(String detailMessage) {
        super(detailMessage);
    }

    public PicasaQuotaException(Throwable throwable) {
        super(throwable);
    }

    public PicasaQuotaException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
