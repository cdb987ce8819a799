/*
 * Date whose day, month and year are separate boxed integers, any of which may be null, plus a
 * display string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesCoarsedate extends GenericJson {
    @Key
    public String kind;
    @Key
    public String displayDate;
    @Key
    public Integer month;
    @Key
    public Integer year;
    @Key
    public Integer day;
}
