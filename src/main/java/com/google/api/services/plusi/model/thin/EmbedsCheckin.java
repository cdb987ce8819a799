package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for EmbedsCheckin.
 */
public final class EmbedsCheckin extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String description;

  /** The value may be {@code null}. */
  @Key public String kind;

  /**
   * The value may be null; the nested place is then absent from the JSON rather than an empty
   * object.
   */
  @Key public EmbedsPlace location;

  /** The value may be {@code null}. */
  @Key public String name;

  /** The value may be {@code null}. */
  @Key public String startDate;

  /** The value may be {@code null}. */
  @Key public String url;

}
