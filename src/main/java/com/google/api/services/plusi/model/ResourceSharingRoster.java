/*
 * Pairs a shared resource id with its sharing roster.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ResourceSharingRoster extends GenericJson {
    public SharedResourceId id;
    public SharingRoster sharingRoster;
}
