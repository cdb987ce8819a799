/*
 * Describes StreamItemFilter for EsJson with four plain field names; the two string lists have no
 * Json class before them, unlike the lists of model objects elsewhere in this package.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StreamItemFilter
 */
public final class StreamItemFilterJson extends EsJson {

  static final StreamItemFilterJson INSTANCE = new StreamItemFilterJson();

  private StreamItemFilterJson() {
    super(StreamItemFilter.class, "includeStaticMessages", "itemTypes", "promoTypes",
        "useCompactDataProto");
  }

  @Override
  public final Object newInstance() {
    return new StreamItemFilter();
  }

  @Override
  public final Object[] getValues(Object object) {
    StreamItemFilter obj = (StreamItemFilter) object;
    // Listed in the constructor's name order; a change to one list needs the same change to the
    // other.
    return new Object[] {
        obj.includeStaticMessages, obj.itemTypes, obj.promoTypes, obj.useCompactDataProto };
  }

  public static StreamItemFilterJson getInstance() {
    return INSTANCE;
  }

}
