/*
 * JSON data model holding a continuation token, a kind string and a list of nested People entries,
 * each carrying a display name, an id and two URL strings.
 */
package com.google.api.services.pos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetPeople extends GenericJson {

  @Key
  public String continuationToken;

  @Key
  public String kind;

  @Key
  public java.util.List<People> people;

  public static final class People extends GenericJson {

    @Key
    public String displayName;

    @Key
    public String id;

    @Key
    public String profileUrl;

    @Key
    public String thumbnailUrl;

  }

}
