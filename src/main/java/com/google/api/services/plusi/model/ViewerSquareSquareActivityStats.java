/*
 * Holds activity figures for a viewer: the last post's author id, two Long time values, and
 * Integer counts of total and unread posts.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ViewerSquareSquareActivityStats extends GenericJson
{
    public String lastPostAuthorObfuscatedGaiaId;
    public Long lastPostTimeUsec;
    public Long lastVisitTimeUsec;
    public Integer totalPostCount;
    public Integer unreadPostCount;
}
