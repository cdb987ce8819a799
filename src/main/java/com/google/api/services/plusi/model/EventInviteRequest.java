package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Request to invite circles and people to an event.
 */
public final class EventInviteRequest extends GenericJson {

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** Asks the backend to return traces. */
  public Boolean enableTracing;

  /** The event, with the key that grants access to it. */
  public EventSelector eventSelector;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** The circles invited. */
  public List<DataCircleId> inviteeCircle;

  /** The people invited. */
  public List<DataCircleMemberId> inviteePerson;
}
