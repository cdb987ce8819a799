/*
 * Holds a nullable list of key/value pairs, each an EntityLegacyClientDataLegacyKeyValue.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityLegacyClientData extends GenericJson {
  public List<EntityLegacyClientDataLegacyKeyValue> legacyClientField;
}
