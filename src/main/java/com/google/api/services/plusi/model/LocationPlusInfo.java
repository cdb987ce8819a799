/*
 * Data holder for one Integer count, numDeviceLocationUsersShown.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LocationPlusInfo extends GenericJson {
    public Integer numDeviceLocationUsersShown;
}
