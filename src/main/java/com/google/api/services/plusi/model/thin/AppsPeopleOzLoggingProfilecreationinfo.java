package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingProfilecreationinfo.
 */
public final class AppsPeopleOzLoggingProfilecreationinfo extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public Integer plusPageType;

  /** The value may be {@code null}. */
  @Key public Integer profileType;

}
