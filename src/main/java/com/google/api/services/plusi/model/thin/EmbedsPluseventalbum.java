/*
 * Maps an event album by its id and kind, with unnamedShapeCount as a nullable Integer.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsPluseventalbum extends GenericJson {
  @Key
  public String albumId;
  @Key
  public String kind;
  @Key
  public Integer unnamedShapeCount;
}
