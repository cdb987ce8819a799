/*
 * Combines an EmbedsPostaladdress and an EmbedsGeocoordinates with the name, description, cluster
 * id and link of a place. Either nested object may be null when absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsPlace extends GenericJson {
  @Key
  public EmbedsPostaladdress address;
  @Key
  public String clusterId;
  @Key
  public String description;
  @Key
  public EmbedsGeocoordinates geo;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String ownerObfuscatedId;
  @Key
  public String url;
}
