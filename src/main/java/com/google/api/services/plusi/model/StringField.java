/*
 * A string value paired with a Metadata object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StringField extends GenericJson {
  public Metadata metadata;

  public String value;

}
