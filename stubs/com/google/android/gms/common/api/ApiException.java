// Stand-in for Play services' com.google.android.gms.common.api.ApiException (outside code): the
// failure of a service call, carrying its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status status;

    public ApiException(Status status) {
        super(status.toString());
        this.status = status;
    }
}
