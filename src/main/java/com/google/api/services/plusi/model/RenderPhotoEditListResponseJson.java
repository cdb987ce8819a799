/*
 * Maps RenderPhotoEditListResponse to and from JSON with one shared instance; only backendTrace is
 * nested, so TraceRecordsJson precedes it in the descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RenderPhotoEditListResponseJson extends EsJson
{
  static final RenderPhotoEditListResponseJson INSTANCE = new RenderPhotoEditListResponseJson();

  private RenderPhotoEditListResponseJson()
  {
    super(RenderPhotoEditListResponse.class, new Object[] { TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "renderedUrl" });
  }

  public static RenderPhotoEditListResponseJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    RenderPhotoEditListResponse response = (RenderPhotoEditListResponse)object;
    // Three values ordered as the descriptor names them, with renderedUrl last at index 2.
    Object[] values = new Object[3];
    values[0] = response.backendTrace;
    values[1] = response.fbsVersionInfo;
    values[2] = response.renderedUrl;
    return values;
  }

  public final Object newInstance()
  {
    return new RenderPhotoEditListResponse();
  }
}
