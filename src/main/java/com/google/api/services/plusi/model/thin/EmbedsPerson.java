/*
 * Describes a person by name, email, gender, image, link and owner id. Hangouts, invitees, reviews
 * and videos all refer to it.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsPerson extends GenericJson {
  @Key
  public String email;
  @Key
  public String gender;
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String ownerObfuscatedId;
  @Key
  public String url;
}
