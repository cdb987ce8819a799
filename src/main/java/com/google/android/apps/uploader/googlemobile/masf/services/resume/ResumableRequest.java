package com.google.android.apps.uploader.googlemobile.masf.services.resume;

import com.google.android.apps.uploader.googlemobile.masf.protocol.Response;

/**
 * A request whose body goes to the server a window of chunks at a time, from the offset that the
 * server reports it holds, so that an upload cut off goes on where it stopped. The request id
 * names the upload to the server across attempts.
 */
public abstract class ResumableRequest {

  /** Told the progress and the outcome of a resumable request. */
  public interface Listener {
    void requestCompleted(ResumableRequest request, Response response);

    void requestFailed(ResumableRequest request, Exception exception);

    void requestCancelled(ResumableRequest request);

    void requestProgress(ResumableRequest request, long bytesUploaded, long secondsRemaining);
  }

  private String requestId;
  private int maximumWindowSize = 1;
  private Listener listener;
  private volatile boolean cancelled;

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public String getRequestId() {
    return requestId;
  }

  /** The most chunks sent before the server acknowledges them. */
  public void setMaximumWindowSize(int maximumWindowSize) {
    this.maximumWindowSize = maximumWindowSize;
  }

  public int getMaximumWindowSize() {
    return maximumWindowSize;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public Listener getListener() {
    return listener;
  }

  /** Stops the request before its next chunk. */
  public void cancel() {
    cancelled = true;
  }

  public boolean isCancelled() {
    return cancelled;
  }
}
