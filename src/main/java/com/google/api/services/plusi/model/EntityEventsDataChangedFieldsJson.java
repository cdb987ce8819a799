/*
 * Supplies the EsJson base with the EntityEventsDataChangedFields layout via one static instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityEventsDataChangedFields'.
 *
 */
public final class EntityEventsDataChangedFieldsJson extends EsJson {

  static final EntityEventsDataChangedFieldsJson INSTANCE = new EntityEventsDataChangedFieldsJson();

  private EntityEventsDataChangedFieldsJson() {
    // Both fields are Booleans, so neither name carries a helper class.
    super(EntityEventsDataChangedFields.class, "location", "startTime");
  }

  @Override
  public final Object newInstance() {
    return new EntityEventsDataChangedFields();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityEventsDataChangedFields m = (EntityEventsDataChangedFields) o;
    // The field references go straight into the array, so a null flag shows up as null, not false.
    return new Object[] { m.location, m.startTime };
  }

  public static EntityEventsDataChangedFieldsJson getInstance() {
    return INSTANCE;
  }
}
