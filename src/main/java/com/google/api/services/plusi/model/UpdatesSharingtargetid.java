/*
 * Sharing target entry that UpdatesSharingroster lists, holding a circle id, group type and person
 * id; each setter returns this so a target can be built in one chained expression.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesSharingtargetid
  extends GenericJson
{
  @Key
  private String circleId;
  @Key
  private String groupType;
  @Key
  private String kind;
  /**
   * Nested object, written as a JSON object under the personId key.
   */
  @Key
  private TacotownSocialgraphDataCirclememberid personId;
  
  public UpdatesSharingtargetid setGroupType(String groupType)
  {
    this.groupType = groupType;
    return this;
  }
  
  public UpdatesSharingtargetid setPersonId(TacotownSocialgraphDataCirclememberid personId)
  {
    this.personId = personId;
    return this;
  }
  
  public UpdatesSharingtargetid setCircleId(String circleId)
  {
    this.circleId = circleId;
    return this;
  }
}
