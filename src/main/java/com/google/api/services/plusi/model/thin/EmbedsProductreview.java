/*
 * Holds a product review whose overall scores are Longs sent as quoted strings. Its detailed
 * ratings are EmbedsRating entries that keep their values as text.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsProductreview extends GenericJson {
  @Key @JsonString
  public Long bestRatingAsInt;
  @Key
  public String description;
  @Key
  public String displayUrl;
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public String name;
  @Key @JsonString
  public Long ratingValueAsInt;
  @Key
  public List<EmbedsRating> reviewRating;
  @Key
  public String url;
}
