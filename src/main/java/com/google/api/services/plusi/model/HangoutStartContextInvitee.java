/*
 * Invitee holder combining a nested HangoutStartContextInviteeInviteeId with profile id and name
 * strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HangoutStartContextInvitee extends GenericJson {
    public HangoutStartContextInviteeInviteeId inviteeId;
    public String profileId;
    public String profileName;
}
