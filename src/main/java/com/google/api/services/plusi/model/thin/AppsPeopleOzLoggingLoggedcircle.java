package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.math.BigInteger;

/**
 * Model definition for AppsPeopleOzLoggingLoggedcircle.
 */
public final class AppsPeopleOzLoggingLoggedcircle extends GenericJson {

  /** The value may be {@code null}. */
  @Key public Integer circleSize;

  /** The value may be {@code null}. */
  @Key public Integer circleType;

  /** The value may be {@code null}. */
  @Key @JsonString public BigInteger focusId;

  /** The value may be {@code null}. */
  @Key @JsonString public BigInteger gaiaId;

  /** The value may be {@code null}. */
  @Key public String kind;

}
