package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataCircleMemberProperties; converted by DataCircleMemberPropertiesJson.
 */
public final class DataCircleMemberProperties extends GenericJson {

    public String displayName;

    public String email;

    public String lastUpdateTime;

    public String photoUrl;
}
