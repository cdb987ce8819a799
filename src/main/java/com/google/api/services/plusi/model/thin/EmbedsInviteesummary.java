/*
 * Pairs an rsvpType with a count and a list of EmbedsInvitee. The count is a separate field and is
 * not derived from the list length.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsInviteesummary extends GenericJson {
  @Key
  public Integer count;
  @Key
  public List<EmbedsInvitee> invitee;
  @Key
  public String kind;
  @Key
  public String rsvpType;
  @Key
  public Boolean setByViewer;
}
