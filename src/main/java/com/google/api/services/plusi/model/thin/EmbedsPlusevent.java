/*
 * Holds one event as the Google API client JSON parser fills it, where each @Key field maps to the
 * JSON key of the same name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of EmbedsPlusevent.
 */
public final class EmbedsPlusevent extends GenericJson {

    @Key
    public String creatorObfuscatedId;

    @Key
    public String description;

    @Key
    public EmbedsPluseventdisplaycontent displayContent;

    @Key
    @JsonString
    public Long endTime;

    @Key
    public String id;

    @Key
    public List<EmbedsInviteesummary> inviteeSummary;

    @Key
    public EmbedsPlace location;

    @Key
    public String name;

    /**
     * Carried as a string in the same way as endTime.
     */
    @Key
    @JsonString
    public Long startTime;

    @Key
    public EventsTheme theme;

    @Key
    public EmbedsInvitee viewerInfo;
}
