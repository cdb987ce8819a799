/*
 * Response carrying an event twice, as plusEvent and activityPlusEvent, together with an activity
 * id.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsGeteventresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public String activityId;
    @Key
    public EmbedsPlusevent plusEvent;
    @Key
    public EmbedsPlusevent activityPlusEvent;
}
