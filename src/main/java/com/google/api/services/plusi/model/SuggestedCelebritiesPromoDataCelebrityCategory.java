/*
 * One celebrity category: a category string, a name string and the PeopleViewPerson entries listed
 * under it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SuggestedCelebritiesPromoDataCelebrityCategory extends GenericJson {
  public String category;

  public String categoryName;

  public List<PeopleViewPerson> people;

}
