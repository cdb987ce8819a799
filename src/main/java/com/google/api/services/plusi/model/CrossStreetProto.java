/*
 * Holds one cross street: its name and how many meters away it is.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CrossStreetProto extends GenericJson {

    public Double metersAway;

    public String name;

}
