/*
 * Holds a create-comment reply: trace records, a list of comments and a version info string, with
 * no logic.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Photos: response to a create-comment request.
 */
public final class PhotosCreateCommentResponse extends GenericJson {

  public TraceRecords backendTrace;

  public List<DataComment> comment;

  public String fbsVersionInfo;
}
