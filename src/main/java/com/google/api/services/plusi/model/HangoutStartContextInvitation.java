/*
 * Holds one hangout invitation: who invited and by what type, phone details, group and auto-accept
 * flags, and a Long timestamp.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of HangoutStartContextInvitation; converted by HangoutStartContextInvitationJson.
 */
public final class HangoutStartContextInvitation extends GenericJson {

    public String invitationType;

    public String inviterGaiaId;

    /**
     * inviterPhoneNumber is an Integer while phoneNumber is a String.
     */
    public Integer inviterPhoneNumber;

    public String inviterProfileName;

    public Boolean isGroupInvitation;

    public Boolean isInviterPstnParticipant;

    public String phoneNumber;

    public Boolean shouldAutoAccept;

    public Long timestamp;
}
