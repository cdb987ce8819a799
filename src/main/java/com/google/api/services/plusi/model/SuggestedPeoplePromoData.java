/*
 * Wraps the list of PeopleViewPerson entries for a people promo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SuggestedPeoplePromoData extends GenericJson {
  public List<PeopleViewPerson> people;

}
