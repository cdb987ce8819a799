/*
 * Wraps a list of celebrity categories, each holding its own list of people.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SuggestedCelebritiesPromoData extends GenericJson {
  public List<SuggestedCelebritiesPromoDataCelebrityCategory> category;

}
