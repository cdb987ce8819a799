package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for EmbedsBook.
 */
public final class EmbedsBook extends GenericJson {

  /**
   * The value may be null; it is then left out of the JSON.
   */
  @Key public EmbedsAggregaterating aggregateRating;

  /**
   * The value may be null; a null list is omitted, while an empty list is written as an empty
   * array.
   */
  @Key public List<EmbedsPerson> author;

  /** The value may be {@code null}. */
  @Key public String buttonStyle;

  /**
   * The value may be null.
   */
  @Key public String description;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public String name;

  /** The value may be {@code null}. */
  @Key public List<EmbedsOffer> offers;

  /** The value may be {@code null}. */
  @Key public String siteLogoTargetUrl;

  /** The value may be {@code null}. */
  @Key public String siteLogoUrl;

  /** The value may be {@code null}. */
  @Key public String thumbnailUrl;

  /** The value may be {@code null}. */
  @Key public String titleIconUrl;

  /** The value may be {@code null}. */
  @Key public String url;

}
