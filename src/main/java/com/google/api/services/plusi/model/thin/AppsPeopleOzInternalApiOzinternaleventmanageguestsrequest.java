package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Manage guests of an event.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the plusi.
 * </p>
 *
 */
public final class AppsPeopleOzInternalApiOzinternaleventmanageguestsrequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public Boolean enableTracing;

  /**
   * The value may be {@code null}.
   */
  @Key
  public AppsPeopleOzApiaryApiaryfields header;

  /**
   * The value may be {@code null}.
   */
  @Key
  public OzEventsManageguestsrequest params;

}
