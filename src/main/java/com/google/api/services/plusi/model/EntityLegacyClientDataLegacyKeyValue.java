/*
 * One key/value pair of strings; either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityLegacyClientDataLegacyKeyValue extends GenericJson {
  public String key;
  public String value;
}
