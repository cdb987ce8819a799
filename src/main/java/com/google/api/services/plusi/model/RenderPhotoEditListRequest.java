/*
 * Holds a request to render a photo's edit list: owner and photo ids, the EditInfo, an integer
 * size and the shared request fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RenderPhotoEditListRequest
    extends GenericJson
{
  public ApiaryFields commonFields;
  public EditInfo editInfo;
  public Boolean enableTracing;
  public String fbsVersionInfo;
  public String ownerId;
  public String photoId;
  public Integer size;
}
