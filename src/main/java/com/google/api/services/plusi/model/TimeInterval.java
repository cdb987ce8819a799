package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Represents a time interval.
 */
public final class TimeInterval extends GenericJson {

    /**
     * Start of the time interval.
     */
    public TimeEndpoint begin;

    public Boolean current;

    /**
     * End of the time interval.
     */
    public TimeEndpoint end;
}
