/*
 * Describes StaticMapRequestProtoStaticMapOptions for EsJson with four plain field names and no
 * nested Json classes; getValues returns height, highDpi, width and zoomLevel in that constructor
 * order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for:
 * StaticMapRequestProtoStaticMapOptions
 */
public final class StaticMapRequestProtoStaticMapOptionsJson extends EsJson {

  static final StaticMapRequestProtoStaticMapOptionsJson INSTANCE =
      new StaticMapRequestProtoStaticMapOptionsJson();

  private StaticMapRequestProtoStaticMapOptionsJson() {
    super(StaticMapRequestProtoStaticMapOptions.class, "height", "highDpi", "width", "zoomLevel");
  }

  @Override
  public final Object newInstance() {
    return new StaticMapRequestProtoStaticMapOptions();
  }

  @Override
  public final Object[] getValues(Object object) {
    // A null argument passes the cast and then throws NullPointerException on the first field
    // read; an object of any other type throws ClassCastException.
    StaticMapRequestProtoStaticMapOptions obj = (StaticMapRequestProtoStaticMapOptions) object;
    return new Object[] { obj.height, obj.highDpi, obj.width, obj.zoomLevel };
  }

  public static StaticMapRequestProtoStaticMapOptionsJson getInstance() {
    return INSTANCE;
  }

}
