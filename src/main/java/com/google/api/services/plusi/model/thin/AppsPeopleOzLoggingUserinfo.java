package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.math.BigInteger;

/**
 * Model definition for AppsPeopleOzLoggingUserinfo.
 */
public final class AppsPeopleOzLoggingUserinfo extends GenericJson {

  /** The value may be {@code null}. */
  @Key public Integer entityTypeId;

  /** The value may be {@code null}. */
  @Key @JsonString public BigInteger gaiaId;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public Integer plusPageType;

  /** The value may be {@code null}. */
  @Key public String userContext;

}
