/*
 * Pairs a theme's image link with its numeric themeId, which stays null when absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsThemespecification extends GenericJson {
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public Integer themeId;
}
