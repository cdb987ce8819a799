package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * The media of a post as one layout: its title and its media items.
 */
public final class UpdatesDataMedialayout extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public List<UpdatesDataMediaitem> media;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String title;

}
