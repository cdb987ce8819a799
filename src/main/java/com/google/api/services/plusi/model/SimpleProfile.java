package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SimpleProfile; converted by SimpleProfileJson.
 */
public final class SimpleProfile extends GenericJson {

    public CommonConfig config;

    public CommonContent content;

    public String displayName;

    public Page page;

    public String profileType;

    public SharingRosterData rosterData;

    public User user;

    /** The application whose profile this is (a profile that an app made), or null. */
    public String applicationId;
}
