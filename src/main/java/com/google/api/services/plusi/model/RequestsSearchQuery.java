/*
 * Holds a search string and a search filter string, each nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RequestsSearchQuery
    extends GenericJson
{
  public String searchFilter;
  public String searchString;
}
