/*
 * Invitee id holding a phone number and a profile id, both strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HangoutStartContextInviteeInviteeId extends GenericJson {
    public String phoneNumber;
    public String profileId;
}
