/*
 * Maps RenderPhotoEditListRequest to and from JSON through a shared instance; commonFields and
 * editInfo are nested and carry their Json classes, while the other five fields are plain values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RenderPhotoEditListRequestJson extends EsJson
{
  static final RenderPhotoEditListRequestJson INSTANCE = new RenderPhotoEditListRequestJson();

  private RenderPhotoEditListRequestJson()
  {
    super(RenderPhotoEditListRequest.class, new Object[] { ApiaryFieldsJson.class, "commonFields", EditInfoJson.class, "editInfo", "enableTracing", "fbsVersionInfo", "ownerId", "photoId", "size" });
  }

  public static RenderPhotoEditListRequestJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    RenderPhotoEditListRequest request = (RenderPhotoEditListRequest)object;
    // Seven slots; size is last at index 6, matching its position as the seventh name passed to
    // super.
    Object[] values = new Object[7];
    values[0] = request.commonFields;
    values[1] = request.editInfo;
    values[2] = request.enableTracing;
    values[3] = request.fbsVersionInfo;
    values[4] = request.ownerId;
    values[5] = request.photoId;
    values[6] = request.size;
    return values;
  }

  public final Object newInstance()
  {
    return new RenderPhotoEditListRequest();
  }
}
