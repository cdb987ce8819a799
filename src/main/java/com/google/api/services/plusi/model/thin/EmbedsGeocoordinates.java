/*
 * Holds a latitude and a longitude as nullable Doubles, so a missing coordinate stays null rather
 * than becoming zero.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsGeocoordinates extends GenericJson {
  @Key
  public String kind;
  @Key
  public Double latitude;
  @Key
  public Double longitude;
}
