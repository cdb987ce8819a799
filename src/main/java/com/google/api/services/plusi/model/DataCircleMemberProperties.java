/*
 * Holds a circle member's display name, photo URL, email list and last update time; the update
 * time is kept as a String, not a number.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataCircleMemberProperties; converted by DataCircleMemberPropertiesJson.
 */
public final class DataCircleMemberProperties extends GenericJson {

    public String displayName;

    public List<DataEmail> email;

    public String lastUpdateTime;

    public String photoUrl;
}
