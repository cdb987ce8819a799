package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for AppsPeopleOzLoggingNotificationtypes.
 */
public final class AppsPeopleOzLoggingNotificationtypes extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String coalescingCode;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public List<Integer> type;

}
