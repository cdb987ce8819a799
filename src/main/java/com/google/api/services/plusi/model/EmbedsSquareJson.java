/*
 * Supplies the EsJson base with EmbedsSquare's field names, a way to create an empty instance and
 * a way to read its values, all through one shared static helper.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EmbedsSquare'.
 *
 */
public final class EmbedsSquareJson extends EsJson {

  static final EmbedsSquareJson INSTANCE = new EmbedsSquareJson();

  private EmbedsSquareJson() {
    // ThumbnailJson.class comes right before proxiedImage, the only nested field, naming the
    // helper for that Thumbnail.
    super(EmbedsSquare.class, "communityId", "deprecated4", "description", "imageUrl", "name",
      ThumbnailJson.class, "proxiedImage", "relativeUrl", "url");
  }

  @Override
  public final Object newInstance() {
    return new EmbedsSquare();
  }

  @Override
  public final Object[] getValues(Object o) {
    EmbedsSquare m = (EmbedsSquare) o;
    return new Object[] { m.communityId, m.deprecated4, m.description, m.imageUrl, m.name,
             m.proxiedImage, m.relativeUrl, m.url };
  }

  public static EmbedsSquareJson getInstance() {
    return INSTANCE;
  }
}
