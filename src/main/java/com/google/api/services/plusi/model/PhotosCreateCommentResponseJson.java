/*
 * Converts PhotosCreateCommentResponse to and from JSON through one shared instance. backendTrace
 * and the comment list go through their own converters, fbsVersionInfo is a plain string, and
 * getValues returns all three in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotosCreateCommentResponse} object as a JSON object.
 */
public final class PhotosCreateCommentResponseJson extends EsJson {

  /** A static instance of this class. */
  static final PhotosCreateCommentResponseJson INSTANCE = new PhotosCreateCommentResponseJson();

  private PhotosCreateCommentResponseJson() {
    // The comment field is a List of DataComment, yet it is described by the element converter
    // DataCommentJson alone.
    super(PhotosCreateCommentResponse.class,
        TraceRecordsJson.class, "backendTrace",
        DataCommentJson.class, "comment",
        "fbsVersionInfo");
  }

  public static PhotosCreateCommentResponseJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotosCreateCommentResponse();
  }

  @Override
  public final Object[] getValues(Object object) {
    PhotosCreateCommentResponse response = (PhotosCreateCommentResponse) object;
    return new Object[] { response.backendTrace, response.comment, response.fbsVersionInfo };
  }
}
