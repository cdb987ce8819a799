/*
 * Describes StaticMapRequestProto for EsJson: the constructor names its two fields, newInstance
 * makes an empty object, and getValues reads the fields back in the same order as those names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StaticMapRequestProto
 */
public final class StaticMapRequestProtoJson extends EsJson {

  /**
   * Built once when the class initializes; the private constructor keeps this the only instance,
   * and getInstance returns it.
   */
  static final StaticMapRequestProtoJson INSTANCE = new StaticMapRequestProtoJson();

  private StaticMapRequestProtoJson() {
    // A Json class placed before a field name describes that nested field
    super(StaticMapRequestProto.class, "showCopyrightMessage", 
        StaticMapRequestProtoStaticMapOptionsJson.class, "staticMapOptions");
  }

  @Override
  public final Object newInstance() {
    return new StaticMapRequestProto();
  }

  @Override
  public final Object[] getValues(Object object) {
    StaticMapRequestProto obj = (StaticMapRequestProto) object;
    return new Object[] { obj.showCopyrightMessage, obj.staticMapOptions };
  }

  public static StaticMapRequestProtoJson getInstance() {
    return INSTANCE;
  }

}
