/*
 * Holds a list of InterestDataAuthor entries, two source strings and a Long timestampMs.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class InterestData extends GenericJson {
    public List<InterestDataAuthor> author;
    public String sourceName;
    public String sourceUrl;
    public Long timestampMs;
}
