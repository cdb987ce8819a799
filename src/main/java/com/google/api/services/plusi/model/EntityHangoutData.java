/*
 * Holds two nullable lists, one of A2aData and one of Update entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityHangoutData extends GenericJson {
  public List<A2aData> a2aData;
  public List<Update> update;
}
