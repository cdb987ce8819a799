/*
 * Groups a clusterId string with lists of DataShape and DataUser objects under shapes and
 * suggestions.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataCluster extends GenericJson {

    public String clusterId;
    public List<DataShape> shapes;
    public List<DataUser> suggestions;

}
