/*
 * Holds two nested parts, a RenderedSharingRosters and a SharingRoster, and either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataBirthdaySettings extends GenericJson {

    public com.google.api.services.plusi.model.RenderedSharingRosters renderedSharingRosters;

    public com.google.api.services.plusi.model.SharingRoster sharingRoster;

}
