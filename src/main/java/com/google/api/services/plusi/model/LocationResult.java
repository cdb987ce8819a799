package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Plain holder that wraps a single Location object.
 */
public final class LocationResult extends GenericJson {
    public Location location;
}
