/*
 * JSON record describing a page: name, tagline, photo and profile URLs, an identifier and kind,
 * all bound through @Key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesPluspagedata
  extends GenericJson
{
  @Key
  private String kind;
  @Key
  private String name;
  @Key
  private String obfuscatedGaiaId;
  @Key
  private String photoUrl;
  @Key
  private String profileUrl;
  @Key
  private String tagline;
}
