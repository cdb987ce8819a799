package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingLoggedframe.
 */
public final class AppsPeopleOzLoggingLoggedframe extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String id;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public String source;

  /** The value may be {@code null}. */
  @Key @JsonString public Long timeCreatedUsec;

}
