/*
 * JSON data holder for a histogram, as separate integer lists for the blue, green and red
 * channels.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataHistogram extends GenericJson {
    public List<Integer> blueData;
    public List<Integer> greenData;
    public List<Integer> redData;
}
