/*
 * Holds three strings and a nested PlacePageLink; all fields start null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HierarchiesChildrenProtoChild extends GenericJson {
    public String clusterId;
    public String fullName;
    public PlacePageLink link;
    public String profileId;
}
