/*
 * Plain holder that pairs a display address string with a nested ViewportData.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LocationData extends GenericJson {
    public String displayAddress;
    public ViewportData viewport;
}
