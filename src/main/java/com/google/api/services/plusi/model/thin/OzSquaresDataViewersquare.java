package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Maps a square as the viewer sees it from JSON. It holds the OzSquaresDataSquare itself, activity
 * and member statistics and the stream list, plus the viewer's membership status and notification
 * settings as plain strings.
 */
public final class OzSquaresDataViewersquare extends GenericJson {

    @Key
    public String kind;

    @Key
    public OzSquaresDataSquare square;

    @Key
    public OzSquaresDataViewersquareSquareactivitystats squareActivityStats;

    @Key
    public OzSquaresDataViewersquareSquarememberstats squareMemberStats;

    @Key
    public OzSquaresDataViewersquareStreamlist streams;

    @Key
    public String viewerMembershipStatus;

    @Key
    public String viewerNotificationSettings;
}
