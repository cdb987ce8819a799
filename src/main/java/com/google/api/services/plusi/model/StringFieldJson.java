/*
 * Describes StringField for EsJson: metadata is a nested object paired with MetadataJson, value is
 * a plain string, and getValues returns them in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StringField
 */
public final class StringFieldJson extends EsJson {

  static final StringFieldJson INSTANCE = new StringFieldJson();

  private StringFieldJson() {
    super(StringField.class, MetadataJson.class, "metadata", "value");
  }

  @Override
  public final Object newInstance() {
    return new StringField();
  }

  @Override
  public final Object[] getValues(Object object) {
    StringField obj = (StringField) object;
    return new Object[] { obj.metadata, obj.value };
  }

  public static StringFieldJson getInstance() {
    return INSTANCE;
  }

}
