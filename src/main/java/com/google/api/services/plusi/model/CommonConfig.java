package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of CommonConfig: the profile's settings as the viewer sees them; converted by CommonConfigJson.
 */
public final class CommonConfig extends GenericJson {

    public IntField incomingConnections;

    public SocialGraphData socialGraphData;

    public TabVisibility tabVisibility;
}
