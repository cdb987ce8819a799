package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Request to shut guests out of an event, or to let them back in.
 */
public final class EventManageGuestsRequest extends GenericJson {

  /** BLACKLIST or UNBLACKLIST. */
  public String actionType;

  /** The Common plusi request field. */
  public ApiaryFields commonFields;

  /** Asks the backend to return traces. */
  public Boolean enableTracing;

  /** The event. */
  public String eventId;

  /** The Fbs version info. */
  public String fbsVersionInfo;

  /** The guests, by gaia id. */
  public List<DataCircleMemberId> invitee;
}
