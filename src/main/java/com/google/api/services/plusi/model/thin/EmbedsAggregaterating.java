package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for EmbedsAggregaterating.
 */
public final class EmbedsAggregaterating extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public String ratingValue;

}
