package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingLoggedprofile.
 */
public final class AppsPeopleOzLoggingLoggedprofile extends GenericJson {

  /** The value may be {@code null}. */
  @Key public AppsPeopleOzLoggingLoggedcontactdata contactData;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public Integer numContacts;

  /** The value may be {@code null}. */
  @Key public AppsPeopleOzLoggingLoggedprofiledata profileData;

}
