/*
 * Plain holder for two string identifiers, cellId and fprint.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LocationFeatureId extends GenericJson {
    public String cellId;
    public String fprint;
}
