/*
 * Describes a gadget by id, name and two icon URLs, all nullable strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityGadgetDataGadgetMessageGadget extends GenericJson {
  public String iconUrl;
  public String id;
  public String marqueeIconUrl;
  public String name;
}
