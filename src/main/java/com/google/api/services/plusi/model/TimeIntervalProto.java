/*
 * Holds begin and end endpoint protos with an inverted flag, an occasion string and a type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TimeIntervalProto extends GenericJson {
    public TimeEndpointProto begin;
    public TimeEndpointProto end;
    public Boolean inverted;
    public String occasion;
    public String type;
}
