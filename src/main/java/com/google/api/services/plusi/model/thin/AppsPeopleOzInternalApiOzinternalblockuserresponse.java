package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Block user response.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the plusi.
 * </p>
 *
 */
public final class AppsPeopleOzInternalApiOzinternalblockuserresponse extends GenericJson {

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
  public TacotownSocialgraphResponsesBlockuserresponse response;

}
