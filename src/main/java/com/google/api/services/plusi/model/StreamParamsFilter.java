/*
 * Holds two source-id filter strings, one named for exact matching.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StreamParamsFilter extends GenericJson {
  public String filterByExactSourceId;

  public String filterBySourceId;

}
