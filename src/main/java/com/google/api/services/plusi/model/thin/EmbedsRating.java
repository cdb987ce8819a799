/*
 * Stores a rating's value, its best and its worst all as strings. Callers must parse them before
 * comparing or doing arithmetic.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsRating extends GenericJson {
  @Key
  public String attributeId;
  @Key
  public String bestRating;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String ratingValue;
  @Key
  public String worstRating;
}
