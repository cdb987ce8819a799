/*
 * Maps RequestsSearchQuery to and from JSON with one shared instance; both fields are plain
 * strings, so the descriptor holds only names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RequestsSearchQueryJson extends EsJson
{
  static final RequestsSearchQueryJson INSTANCE = new RequestsSearchQueryJson();

  private RequestsSearchQueryJson()
  {
    super(RequestsSearchQuery.class, new Object[] { "searchFilter", "searchString" });
  }

  public static RequestsSearchQueryJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    RequestsSearchQuery query = (RequestsSearchQuery)object;
    // searchFilter goes to index 0 and searchString to index 1, the order the descriptor lists
    // them.
    Object[] values = new Object[2];
    values[0] = query.searchFilter;
    values[1] = query.searchString;
    return values;
  }

  public final Object newInstance()
  {
    return new RequestsSearchQuery();
  }
}
