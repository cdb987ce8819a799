/*
 * Holds option flags and a photo count as public fields. Because the types are boxed, any of them
 * can stay null instead of defaulting to false or zero.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NotificationsResponseOptions extends GenericJson {
    public Boolean includeActorMap;
    public Boolean includeDeletedEntities;
    public Boolean includeFullActorDetails;
    public Boolean includeFullEntityDetails;
    public Boolean includeFullRootDetails;
    public Integer numPhotoEntities;
}
