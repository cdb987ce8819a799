package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Model definition for PlusEventSocialSummary.
 */
public final class PlusEventSocialSummary extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  public List<EmbedsPerson> invitee;

  /**
   * The value may be {@code null}.
   */
  public InviteeSummary inviteeSummary;

  /**
   * The value may be {@code null}.
   */
  public EmbedsPerson inviter;

  /**
   * The value may be {@code null}.
   */
  public String socialSummaryType;

}
