package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Request to make an event and invite circles and people to it.
 */
public final class CreateEventRequest extends GenericJson {

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** Asks the backend to return traces. */
  public Boolean enableTracing;

  /** The event. */
  public PlusEvent event;

  /** The client's id of the request, so that a repeat makes no second event. */
  public String externalId;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** The circles invited. */
  public List<DataCircleId> inviteeCircle;

  /** The people invited. */
  public List<DataCircleMemberId> inviteePerson;
}
