/*
 * Three nullable string fields: a state alongside commentId and updateId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityModerationState extends GenericJson {
  public String commentId;
  public String state;
  public String updateId;
}
