/*
 * Holds two nullable Integer counts: memberCount and ownerCount.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ViewerSquareSquareMemberStats extends GenericJson
{
    public Integer memberCount;
    public Integer ownerCount;
}
