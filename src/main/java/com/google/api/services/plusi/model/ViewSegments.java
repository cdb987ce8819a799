/*
 * Holds an ordered list of Segment items in one public field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ViewSegments extends GenericJson
{
    public List<Segment> segments;
}
