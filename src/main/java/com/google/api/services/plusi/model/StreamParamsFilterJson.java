/*
 * Describes StreamParamsFilter for EsJson; its two string fields need no nested Json class, and
 * StreamParamsJson pairs this class with its filters field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StreamParamsFilter
 */
public final class StreamParamsFilterJson extends EsJson {

  static final StreamParamsFilterJson INSTANCE = new StreamParamsFilterJson();

  private StreamParamsFilterJson() {
    super(StreamParamsFilter.class, "filterByExactSourceId", "filterBySourceId");
  }

  @Override
  public final Object newInstance() {
    return new StreamParamsFilter();
  }

  @Override
  public final Object[] getValues(Object object) {
    StreamParamsFilter obj = (StreamParamsFilter) object;
    // Values follow the constructor's name order: the exact source id first, then the source id.
    return new Object[] { obj.filterByExactSourceId, obj.filterBySourceId };
  }

  public static StreamParamsFilterJson getInstance() {
    return INSTANCE;
  }

}
