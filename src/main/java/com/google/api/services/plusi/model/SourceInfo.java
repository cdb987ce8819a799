/*
 * Describes a source with an id, name, icon URL, two Boolean flags, rendered sharing rosters and
 * an aclJson string, all null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SourceInfo extends GenericJson {
    public String aclJson;
    public Boolean allowDisconnect;
    public Boolean gameScoped;
    public String iconUrl;
    public SourceId id;
    public String name;
    public RenderedSharingRosters renderedSharingRosters;
}
