package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One media item of a media layout: its thumbnail.
 */
public final class UpdatesDataMediaitem extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public String thumbnailUrl;

}
