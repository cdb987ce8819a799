/*
 * Holds a square id and a stream id as strings; either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RequestsPostActivityRequestSquareStreamInfo extends GenericJson {
    public String squareId;
    public String streamId;
}
