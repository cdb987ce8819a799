/*
 * EsJson helper for EntityEventsDataAccessRequest, reached through getInstance; it creates empty
 * requests and exposes their two fields positionally.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityEventsDataAccessRequest'.
 *
 */
public final class EntityEventsDataAccessRequestJson extends EsJson {

  static final EntityEventsDataAccessRequestJson INSTANCE = new EntityEventsDataAccessRequestJson();

  private EntityEventsDataAccessRequestJson() {
    // EmbedsPersonJson.class precedes requestee, naming the helper for that nested person; token
    // is a plain string.
    super(EntityEventsDataAccessRequest.class, EmbedsPersonJson.class, "requestee", "token");
  }

  @Override
  public final Object newInstance() {
    return new EntityEventsDataAccessRequest();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityEventsDataAccessRequest m = (EntityEventsDataAccessRequest) o;
    return new Object[] { m.requestee, m.token };
  }

  public static EntityEventsDataAccessRequestJson getInstance() {
    return INSTANCE;
  }
}
