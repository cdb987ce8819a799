/*
 * Holds EmbedsPerson entries and a separate Integer totalPeople; both may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityEventsDataPeopleList extends GenericJson {
  public List<EmbedsPerson> person;
  public Integer totalPeople;
}
