/*
 * Converts PhotosCreateCommentRequest to and from JSON through one shared instance. The
 * constructor names twelve fields, two with nested converters and photoId marked with JSON_STRING,
 * and getValues returns the twelve values in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The {@link PhotosCreateCommentRequest} object as a JSON object.
 */
public final class PhotosCreateCommentRequestJson extends EsJson {

  /** A static instance of this class. */
  static final PhotosCreateCommentRequestJson INSTANCE = new PhotosCreateCommentRequestJson();

  private PhotosCreateCommentRequestJson() {
    // photoId is the only entry here preceded by JSON_STRING instead of a converter class, so keep
    // that marker in front of it if fields are reordered.
    super(PhotosCreateCommentRequest.class,
        "authkey",
        "comment",
        EditSegmentsJson.class, "commentSegments",
        ApiaryFieldsJson.class, "commonFields",
        "enableTracing",
        "fbsVersionInfo",
        "obfuscatedOwnerId",
        JSON_STRING, "photoId",
        "returnAllComments",
        "squareId",
        "squareStreamId",
        "timestamp");
  }

  public static PhotosCreateCommentRequestJson getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object newInstance() {
    return new PhotosCreateCommentRequest();
  }

  @Override
  public final Object[] getValues(Object object) {
    PhotosCreateCommentRequest request = (PhotosCreateCommentRequest) object;
    // Each slot lines up with one constructor name; a shifted value would be paired with the wrong
    // field name.
    return new Object[] { request.authkey, request.comment, request.commentSegments,
        request.commonFields, request.enableTracing, request.fbsVersionInfo, request.obfuscatedOwnerId,
        request.photoId, request.returnAllComments, request.squareId, request.squareStreamId,
        request.timestamp };
  }
}
