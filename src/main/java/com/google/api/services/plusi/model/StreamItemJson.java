/*
 * Describes StreamItem for EsJson: promo and updateItem are nested objects paired with PromoJson
 * and UpdateJson, while type is a plain string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StreamItem
 */
public final class StreamItemJson extends EsJson {

  static final StreamItemJson INSTANCE = new StreamItemJson();

  private StreamItemJson() {
    super(StreamItem.class, PromoJson.class, "promo", "type", UpdateJson.class, "updateItem");
  }

  @Override
  public final Object newInstance() {
    return new StreamItem();
  }

  @Override
  public final Object[] getValues(Object object) {
    StreamItem obj = (StreamItem) object;
    // Three values for three names; the Json classes in the constructor add no entries to this
    // array.
    return new Object[] { obj.promo, obj.type, obj.updateItem };
  }

  public static StreamItemJson getInstance() {
    return INSTANCE;
  }

}
