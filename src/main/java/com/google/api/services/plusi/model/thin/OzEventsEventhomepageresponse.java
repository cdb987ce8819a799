/*
 * Response that splits events into upcoming, declined-upcoming and past lists, adds a general
 * event list, and carries person records resolved alongside them.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsEventhomepageresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<EmbedsPlusevent> upcoming;
    @Key
    public List<EmbedsPlusevent> declinedUpcoming;
    @Key
    public List<EmbedsPlusevent> past;
    @Key
    public List<EmbedsPlusevent> plusEvent;
    @Key
    public List<EmbedsPerson> resolvedPerson;
}
