package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Response to get activity request.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the plusi.
 * </p>
 *
 */
public final class AppsPeopleOzInternalApiOzinternalgetactivityresponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public GdataTracerecords backendTrace;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String kind;

  /**
   * The value may be {@code null}.
   */
  @Key
  public OzStreamResponsesUpdateresponse response;

}
