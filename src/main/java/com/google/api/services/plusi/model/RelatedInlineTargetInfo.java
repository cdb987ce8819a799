/*
 * Holds two parent id strings and a nested RelatedTopicTargetInfo for the topic.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RelatedInlineTargetInfo
    extends GenericJson
{
  public String immediateParentId;
  public String rootParentId;
  public RelatedTopicTargetInfo topic;
}
