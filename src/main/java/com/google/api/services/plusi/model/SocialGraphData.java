package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SocialGraphData: the viewer's relation to the profile's person; converted by SocialGraphDataJson.
 */
public final class SocialGraphData extends GenericJson {

    public DataCirclePerson circlePerson;

    public Boolean muted;
}
