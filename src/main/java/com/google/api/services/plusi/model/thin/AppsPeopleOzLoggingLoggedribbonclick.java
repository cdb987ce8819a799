package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingLoggedribbonclick.
 */
public final class AppsPeopleOzLoggingLoggedribbonclick extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String clickArea;

  /** The value may be {@code null}. */
  @Key public Integer componentId;

  /** The value may be {@code null}. */
  @Key public String kind;

}
