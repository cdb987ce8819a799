/*
 * Holds an offer's price as text, exactly as received, together with its link and its preview
 * link.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsOffer extends GenericJson {
  @Key
  public String kind;
  @Key
  public String previewUrl;
  @Key
  public String price;
  @Key
  public String url;
}
