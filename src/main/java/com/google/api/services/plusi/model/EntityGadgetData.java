/*
 * Holds only one field, a nullable list of EntityGadgetDataGadgetMessage entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityGadgetData extends GenericJson {
  public List<EntityGadgetDataGadgetMessage> gadgetMessage;
}
