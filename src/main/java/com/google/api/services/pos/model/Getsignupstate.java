/*
 * JSON data model where @Key maps two fields to snake_case keys and the other three to their own
 * names.
 */
package com.google.api.services.pos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Getsignupstate extends GenericJson {

  @Key("display_name")
  public String displayName;

  @Key
  public String email;

  @Key
  public String kind;

  @Key("profile_image_url")
  public String profileImageUrl;

  @Key
  public Boolean signedUp;

}
