/*
 * Birthday field with metadata, a value string, separate boxed day, month and year integers that
 * stay null when absent, and a showYear flag.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesBirthdayfield extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzProfilesMetadata metadata;
    @Key
    public String value;
    @Key
    public Integer day;
    @Key
    public Integer month;
    @Key
    public Integer year;
    /** The value may be {@code null}. */
    @Key
    public Boolean showYear;
}
