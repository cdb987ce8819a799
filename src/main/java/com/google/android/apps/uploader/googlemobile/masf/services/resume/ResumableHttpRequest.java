package com.google.android.apps.uploader.googlemobile.masf.services.resume;

import com.google.android.apps.uploader.googlemobile.masf.protocol.BodyPart;
import com.google.android.apps.uploader.googlemobile.masf.protocol.Request;

/** A resumable upload of one HTTP request's body to a service. */
public class ResumableHttpRequest extends ResumableRequest {
  private final Request httpRequest;

  public ResumableHttpRequest(String url) {
    httpRequest = new Request(url);
  }

  public void setMethod(String method) {
    httpRequest.setMethod(method);
  }

  public void setConnectionProperty(String key, String value) {
    httpRequest.setConnectionProperty(key, value);
  }

  public void addBodyPart(BodyPart part) {
    httpRequest.addBodyPart(part);
  }

  /** The request whose body this upload sends. */
  public Request getHttpRequest() {
    return httpRequest;
  }
}
