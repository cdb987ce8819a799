/*
 * Links an invitee to the inviter, both EmbedsPerson. It adds the RSVP type, a count of additional
 * guests, an admin flag and the event albums.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsInvitee extends GenericJson {
  @Key
  public List<EmbedsPluseventalbum> album;
  @Key
  public EmbedsPerson invitee;
  @Key
  public EmbedsPerson inviter;
  @Key
  public Boolean isAdminBlacklisted;
  @Key
  public String kind;
  @Key
  public Integer numAdditionalGuests;
  @Key
  public String rsvpType;
}
