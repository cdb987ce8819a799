package com.google.android.apps.uploader.googlemobile.masf.protocol;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** The server's final answer to a request: its status code and body. */
public class Response {
  private final int statusCode;
  private final byte[] body;

  public Response(int statusCode, byte[] body) {
    this.statusCode = statusCode;
    this.body = body;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public InputStream getInputStream() {
    return new ByteArrayInputStream(body);
  }
}
