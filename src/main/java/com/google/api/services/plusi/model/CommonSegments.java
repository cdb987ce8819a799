/*
 * Wraps a list of CommonSegment pieces under one segments field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class CommonSegments extends GenericJson {
    public List<CommonSegment> segments;
}
