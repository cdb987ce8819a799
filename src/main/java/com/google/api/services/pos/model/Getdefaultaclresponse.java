/*
 * JSON data model with two string fields, aclJson and kind, mapped through @Key.
 */
package com.google.api.services.pos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Getdefaultaclresponse extends GenericJson {

  @Key
  public String aclJson;

  @Key
  public String kind;

}
