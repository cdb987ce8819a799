/*
 * JSON data model whose three string fields map through @Key to JSON keys of the same names.
 */
package com.google.api.services.pos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Confirmimplicitconnection extends GenericJson {

  @Key
  public String kind;

  @Key
  public String undoToken;

  @Key
  public String vi;

}
