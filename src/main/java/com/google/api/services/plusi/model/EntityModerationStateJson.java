/*
 * Shared EsJson helper for EntityModerationState that registers its field names and supplies empty
 * instances and positional values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json helper for 'EntityModerationState'.
 *
 */
public final class EntityModerationStateJson extends EsJson {

  static final EntityModerationStateJson INSTANCE = new EntityModerationStateJson();

  private EntityModerationStateJson() {
    // Three plain string fields, so no helper classes are passed.
    super(EntityModerationState.class, "commentId", "state", "updateId");
  }

  @Override
  public final Object newInstance() {
    return new EntityModerationState();
  }

  @Override
  public final Object[] getValues(Object o) {
    // Passing anything other than an EntityModerationState fails this cast with
    // ClassCastException.
    EntityModerationState m = (EntityModerationState) o;
    return new Object[] { m.commentId, m.state, m.updateId };
  }

  public static EntityModerationStateJson getInstance() {
    return INSTANCE;
  }
}
