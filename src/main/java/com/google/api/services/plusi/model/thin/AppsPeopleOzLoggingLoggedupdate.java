package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingLoggedupdate.
 */
public final class AppsPeopleOzLoggingLoggedupdate extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String activityId;

  /** The value may be {@code null}. */
  @Key public String kind;

}
