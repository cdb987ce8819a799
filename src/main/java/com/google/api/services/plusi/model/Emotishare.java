/*
 * Public data fields for one emotishare; each stays null until assigned, and proxiedImage nests a
 * Thumbnail.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Emotishare extends GenericJson {
  public String description;
  public String emotion;
  public String name;
  public Thumbnail proxiedImage;
  public String url;
}
