/*
 * Shared EsJson helper describing EntityEventsDataPeopleList: field names in, empty instances and
 * positional values out.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityEventsDataPeopleList'.
 *
 */
public final class EntityEventsDataPeopleListJson extends EsJson {

  static final EntityEventsDataPeopleListJson INSTANCE = new EntityEventsDataPeopleListJson();

  private EntityEventsDataPeopleListJson() {
    // EmbedsPersonJson.class, the same helper used for the single requestee above, here qualifies
    // the person list.
    super(EntityEventsDataPeopleList.class, EmbedsPersonJson.class, "person", "totalPeople");
  }

  @Override
  public final Object newInstance() {
    return new EntityEventsDataPeopleList();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityEventsDataPeopleList m = (EntityEventsDataPeopleList) o;
    // Returned order must mirror the constructor: person first, then totalPeople.
    return new Object[] { m.person, m.totalPeople };
  }

  public static EntityEventsDataPeopleListJson getInstance() {
    return INSTANCE;
  }
}
