/*
 * Roster of sharing targets: a JSON list of UpdatesSharingtargetid entries plus a kind string.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesSharingroster
  extends GenericJson
{
  @Key
  private String kind;
  @Key
  private List<UpdatesSharingtargetid> sharingTargetId;
  
  /**
   * Stores the given list reference and returns this; a null list leaves the key out.
   */
  public UpdatesSharingroster setSharingTargetId(List<UpdatesSharingtargetid> sharingTargetId)
  {
    this.sharingTargetId = sharingTargetId;
    return this;
  }
}
