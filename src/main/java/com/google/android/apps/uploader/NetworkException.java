/*
 * Checked exception for network failures; the upload connector wraps failed resumable requests in
 * it.
 */
package com.google.android.apps.uploader;

public class NetworkException extends Exception {

  public NetworkException(Throwable throwable) {
    super(throwable);
  }

  public NetworkException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public NetworkException(String detailMessage) {
    super(detailMessage);
  }

}
