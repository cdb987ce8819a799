/*
 * Request body for editing an activity. It carries updateText with UpdatesDataEditsegments, a list
 * of EmbedsEmbedclientitem embeds, annotation, mediaJson and externalId strings, a content format
 * and a deleteLocation flag; any field left unset stays null.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.EmbedsEmbedclientitem;

import java.util.List;

public final class OzStreamRequestsEditactivityrequest extends GenericJson {

    @Key
    public String annotation;

    @Key
    public String contentFormat;

    @Key
    public Boolean deleteLocation;

    @Key
    public UpdatesDataEditsegments editSegments;

    @Key
    public List<EmbedsEmbedclientitem> embed;

    @Key
    public String externalId;

    @Key
    public String mediaJson;

    @Key
    public String updateText;
}
