/*
 * Pairs an EmbedsPerson requestee with a string token, both public and nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityEventsDataAccessRequest extends GenericJson {
  public EmbedsPerson requestee;
  public String token;
}
