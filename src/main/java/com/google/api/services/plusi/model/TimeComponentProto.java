/*
 * Holds a component type string and a list of time interval protos.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class TimeComponentProto extends GenericJson {
    public String componentType;
    public List<TimeIntervalProto> interval;
}
