/*
 * JSON record of a post with its author list, favicon URL, id, timestamp and a nested target item.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesPlusonepostdata
  extends GenericJson
{
  @Key
  private List<UpdatesCommonPerson> author;
  @Key
  private String faviconUrl;
  @Key
  private String id;
  @Key
  private String kind;
  @JsonString
  @Key
  private Long timestampUsec;
  @Key
  private SchemaOrgProtoItemscope target;
}
