/*
 * Request parameters pairing an activityId with a muteState flag and kind.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamRequestsMuteactivityparams extends GenericJson {

    @Key
    public String activityId;

    @Key
    public String kind;

    @Key
    public Boolean muteState;
}
