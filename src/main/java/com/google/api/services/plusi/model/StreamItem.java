/*
 * One stream entry holding a type string, a promo and an update.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StreamItem extends GenericJson {
  public Promo promo;

  public String type;

  public Update updateItem;

}
