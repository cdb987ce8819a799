/*
 * Wraps a single title string, which is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StoryTitle extends GenericJson {

  public String title;

}
