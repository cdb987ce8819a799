/*
 * Request model for an owner's photo settings; settingsToFetch is an Integer, so it may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetPhotosSettingsRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public String ownerId;
    public Integer settingsToFetch;
}
