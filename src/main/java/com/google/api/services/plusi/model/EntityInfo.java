/*
 * Entity details: nested LocalEntityInfo and ProfilesLink objects plus a type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityInfo extends GenericJson {
  public LocalEntityInfo localInfo;
  public ProfilesLink primaryLink;
  public String type;
}
