/*
 * Holds a list of string ids together with an Integer count; both may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityCirclesData extends GenericJson {
  public List<String> lowQualityObfuscatedGaiaId;
  public Integer totalLowQualityAdders;
}
