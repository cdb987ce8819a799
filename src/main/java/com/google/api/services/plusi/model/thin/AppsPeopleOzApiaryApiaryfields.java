package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.math.BigInteger;

/**
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the plusi.
 * </p>
 *
 */
public final class AppsPeopleOzApiaryApiaryfields extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public String acceptLanguage;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String containerUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String kind;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String originalUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  @JsonString
  public BigInteger projectId;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String remoteIp;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String version;

}
