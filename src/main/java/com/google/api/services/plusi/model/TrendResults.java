/*
 * Model holding a list of Trend objects under the singular name trend; the field is null until
 * assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class TrendResults extends GenericJson {
    public List<Trend> trend;
}
