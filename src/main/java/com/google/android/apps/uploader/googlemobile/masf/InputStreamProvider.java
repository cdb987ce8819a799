package com.google.android.apps.uploader.googlemobile.masf;

import java.io.InputStream;

/** Hands a request the data of one body part, and takes it back once the request is done. */
public interface InputStreamProvider {
  InputStream getInputStream();

  /** The number of bytes that {@link #getInputStream} gives. */
  int getStreamLength();

  /** Releases the stream once the request no longer reads it. */
  void dispose();
}
