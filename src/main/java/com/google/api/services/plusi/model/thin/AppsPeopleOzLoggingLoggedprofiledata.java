package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingLoggedprofiledata.
 */
public final class AppsPeopleOzLoggingLoggedprofiledata extends GenericJson {

  /** The value may be {@code null}. */
  @Key public Integer addressCount;

  /** The value may be {@code null}. */
  @Key public Integer emailCount;

  /** The value may be {@code null}. */
  @Key public Boolean hasName;

  /** The value may be {@code null}. */
  @Key public Boolean hasPhoto;

  /** The value may be {@code null}. */
  @Key public Integer jobTitleCount;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public Integer phoneCount;

}
