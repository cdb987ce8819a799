/*
 * Holds the reply to a render request: a backend trace, a version string and the rendered URL.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RenderPhotoEditListResponse
    extends GenericJson
{
  public TraceRecords backendTrace;
  public String fbsVersionInfo;
  public String renderedUrl;
}
