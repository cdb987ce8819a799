/*
 * EsJson helper for EntityGadgetDataGadgetMessageGadget held in one static INSTANCE; the base
 * receives the four field names and reads values back through getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityGadgetDataGadgetMessageGadget'.
 *
 */
public final class EntityGadgetDataGadgetMessageGadgetJson extends EsJson {

  static final EntityGadgetDataGadgetMessageGadgetJson INSTANCE = new EntityGadgetDataGadgetMessageGadgetJson();

  private EntityGadgetDataGadgetMessageGadgetJson() {
    // Names follow the same alphabetical order as the field declarations, and all are strings, so
    // no helper class appears.
    super(EntityGadgetDataGadgetMessageGadget.class, "iconUrl", "id", "marqueeIconUrl", "name");
  }

  @Override
  public final Object newInstance() {
    return new EntityGadgetDataGadgetMessageGadget();
  }

  @Override
  public final Object[] getValues(Object o) {
    EntityGadgetDataGadgetMessageGadget m = (EntityGadgetDataGadgetMessageGadget) o;
    // Positions here line up one to one with the four names registered above.
    return new Object[] { m.iconUrl, m.id, m.marqueeIconUrl, m.name };
  }

  public static EntityGadgetDataGadgetMessageGadgetJson getInstance() {
    return INSTANCE;
  }
}
