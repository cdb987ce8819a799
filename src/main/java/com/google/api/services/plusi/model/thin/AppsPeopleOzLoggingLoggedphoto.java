package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.math.BigInteger;

/**
 * Model definition for AppsPeopleOzLoggingLoggedphoto.
 */
public final class AppsPeopleOzLoggingLoggedphoto extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key @JsonString public BigInteger photoId;

  /** The value may be {@code null}. */
  @Key public String photoUrl;

}
