/*
 * Holds the size, pixel-density flag and zoom for one static map; the boxed fields stay null until
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StaticMapRequestProtoStaticMapOptions extends GenericJson {
  public Long height;

  public Boolean highDpi;

  public Long width;

  public Long zoomLevel;

}
