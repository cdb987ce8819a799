package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * JSON model of EmbedsPlusevent.
 */
public final class EmbedsPlusevent extends GenericJson {

    @Key
    public String creatorObfuscatedId;

    @Key
    public String description;

    @Key
    public String displayContent;

    @Key
    @JsonString
    public Long endTime;

    @Key
    public String id;

    @Key
    public String inviteeSummary;

    @Key
    public EmbedsPlace location;

    @Key
    public String name;

    @Key
    @JsonString
    public Long startTime;

    @Key
    public String theme;

    @Key
    public EmbedsInvitee viewerInfo;
}
