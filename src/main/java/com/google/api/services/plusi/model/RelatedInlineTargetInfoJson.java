/*
 * Maps RelatedInlineTargetInfo to and from JSON through a shared instance; only topic is nested,
 * so RelatedTopicTargetInfoJson precedes its name while the two id strings stand alone.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RelatedInlineTargetInfoJson extends EsJson
{
  static final RelatedInlineTargetInfoJson INSTANCE = new RelatedInlineTargetInfoJson();

  private RelatedInlineTargetInfoJson()
  {
    super(RelatedInlineTargetInfo.class, new Object[] { "immediateParentId", "rootParentId", RelatedTopicTargetInfoJson.class, "topic" });
  }

  public static RelatedInlineTargetInfoJson getInstance()
  {
    return INSTANCE;
  }

  public final Object[] getValues(Object object)
  {
    RelatedInlineTargetInfo info = (RelatedInlineTargetInfo)object;
    // Three values in descriptor order: immediateParentId, rootParentId, then topic.
    Object[] values = new Object[3];
    values[0] = info.immediateParentId;
    values[1] = info.rootParentId;
    values[2] = info.topic;
    return values;
  }

  public final Object newInstance()
  {
    return new RelatedInlineTargetInfo();
  }
}
