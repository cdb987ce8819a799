package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingSettingsnotificationtype.
 */
public final class AppsPeopleOzLoggingSettingsnotificationtype extends GenericJson {

  /** The value may be {@code null}. */
  @Key public Integer bucket;

  /** The value may be {@code null}. */
  @Key public String channel;

  /** The value may be {@code null}. */
  @Key public String kind;

}
