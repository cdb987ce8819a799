/*
 * Holds a postal address as separate strings for street, post office box, locality, region, postal
 * code and country. EmbedsPlace nests it as its address.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsPostaladdress extends GenericJson {
  @Key
  public String addressCountry;
  @Key
  public String addressLocality;
  @Key
  public String addressRegion;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String postOfficeBoxNumber;
  @Key
  public String postalCode;
  @Key
  public String streetAddress;
}
