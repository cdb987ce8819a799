/*
 * Two Boolean flags, location and startTime; as boxed values, null is distinct from false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityEventsDataChangedFields extends GenericJson {
  public Boolean location;
  public Boolean startTime;
}
