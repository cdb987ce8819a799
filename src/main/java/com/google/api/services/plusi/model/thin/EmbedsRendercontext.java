/*
 * Collects display flags as nullable Booleans together with a location string. A flag left unset
 * stays null, which callers must tell apart from false before unboxing it.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EmbedsRendercontext extends GenericJson {
  @Key
  public Boolean disableExplanation;
  @Key
  public Boolean disableHeader;
  @Key
  public Boolean disableReshare;
  @Key
  public Boolean disableVisibilityLink;
  @Key
  public Boolean isSummaryFormat;
  @Key
  public Boolean isViewerLoggedIn;
  @Key
  public String kind;
  @Key
  public String location;
  @Key
  public Boolean showMuted;
  @Key
  public Boolean showUnreadIndicator;
}
