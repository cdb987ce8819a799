/*
 * JSON model with two strings, targetUserId and type, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TileGrouping
        extends GenericJson {

    public String targetUserId;

    public String type;

}
