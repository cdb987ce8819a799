/*
 * Holds one work experience as public, nullable fields; dateInfo nests a DateInfo while the rest
 * are strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * A work experience.
 */
public final class Employment extends GenericJson {
  public String canonicalEntityGraphId;
  public DateInfo dateInfo;
  public String description;
  public String employer;
  public String title;
}
