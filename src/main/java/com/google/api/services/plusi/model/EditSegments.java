/*
 * Wraps a single list of Segment values, which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EditSegments extends GenericJson {
    public List<Segment> segments;
}
