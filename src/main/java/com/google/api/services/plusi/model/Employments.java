/*
 * Groups a list of Employment entries with one shared Metadata; both fields start null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Work experiences.
 */
public final class Employments extends GenericJson {
  public List<Employment> employment;
  public Metadata metadata;
}
