package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.math.BigInteger;

/**
 * Model definition for AppsPeopleOzLoggingLoggedcirclemember.
 */
public final class AppsPeopleOzLoggingLoggedcirclemember extends GenericJson {

  /** The value may be {@code null}. */
  @Key public Boolean contactInAnyCircle;

  /** The value may be {@code null}. */
  @Key public String emailId;

  /** The value may be {@code null}. */
  @Key @JsonString public BigInteger focusContactId;

  /** The value may be {@code null}. */
  @Key @JsonString public BigInteger gaiaId;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public Integer plusPageType;

}
