/*
 * Carries the same hangout fields as EmbedsHangoutbroadcast without hashedRoomId and
 * youtubeLiveId. Its attendees list and its totalAttendeeCount are set separately.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsHangoutconsumer extends GenericJson {
  @Key
  public List<EmbedsPerson> attendees;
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
  @Key
  public Integer totalAttendeeCount;
  @Key
  public String url;
}
