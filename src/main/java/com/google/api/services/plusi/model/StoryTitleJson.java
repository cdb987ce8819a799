/*
 * Describes StoryTitle for EsJson through one shared instance; its one field, title, is the only
 * entry in both the name list and the value array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json representation for: StoryTitle
 */
public final class StoryTitleJson extends EsJson {

  static final StoryTitleJson INSTANCE = new StoryTitleJson();

  private StoryTitleJson() {
    super(StoryTitle.class, "title");
  }

  @Override
  public final Object newInstance() {
    return new StoryTitle();
  }

  @Override
  public final Object[] getValues(Object object) {
    return new Object[] { ((StoryTitle) object).title };
  }

  public static StoryTitleJson getInstance() {
    return INSTANCE;
  }

}
