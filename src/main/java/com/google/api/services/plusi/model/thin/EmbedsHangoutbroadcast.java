/*
 * Describes a hangout broadcast: its attendees as EmbedsPerson, its start context, status, room
 * and live ids, and its link.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsHangoutbroadcast extends GenericJson {
  @Key
  public List<EmbedsPerson> attendees;
  @Key
  public String hashedRoomId;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public GcommHangoutstartcontext startContext;
  @Key
  public String status;
  @Key
  public Boolean topicMaybeNsfw;
  /**
   * This is set on its own. Nothing here ties it to the size of attendees, so it may count people
   * the list leaves out.
   */
  @Key
  public Integer totalAttendeeCount;
  @Key
  public String url;
  @Key
  public String youtubeLiveId;
}
