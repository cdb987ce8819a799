package com.google.android.apps.plus.service;

/**
 * ServiceResult that also contains location of the media that was inserted via
 * some service operation.
 */
public final class MediaInsertionServiceResult extends ServiceResult {
  private static final long serialVersionUID = -4444627955523290920L;

  /**
   * Null until setMediaLocation is called.
   */
  private String mMediaLocation;

  public void setMediaLocation(String url) {
    mMediaLocation = url;
  }

  public String getMediaLocation() {
    return mMediaLocation;
  }
}
