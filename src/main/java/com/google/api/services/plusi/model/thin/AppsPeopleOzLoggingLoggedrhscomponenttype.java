package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingLoggedrhscomponenttype.
 */
public final class AppsPeopleOzLoggingLoggedrhscomponenttype extends GenericJson {

  /** The value may be {@code null}. */
  @Key public Integer category;

  /** The value may be {@code null}. */
  @Key public Boolean currentlyVisible;

  /** The value may be {@code null}. */
  @Key public Integer id;

  /** The value may be {@code null}. */
  @Key public String kind;

}
