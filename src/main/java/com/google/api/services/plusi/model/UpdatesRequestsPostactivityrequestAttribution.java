/*
 * Attribution for a post activity request, carrying an Android app name and a kind string as JSON.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesRequestsPostactivityrequestAttribution
  extends GenericJson
{
  @Key
  private String androidAppName;
  @Key
  private String kind;
  
  /**
   * Returns this for chaining.
   */
  public UpdatesRequestsPostactivityrequestAttribution setAndroidAppName(String androidAppName)
  {
    this.androidAppName = androidAppName;
    return this;
  }
}
