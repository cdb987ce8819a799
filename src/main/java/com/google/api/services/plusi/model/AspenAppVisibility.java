/*
 * Holds one nullable Boolean, showAspenApps.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AspenAppVisibility extends GenericJson {

    public Boolean showAspenApps;
}
