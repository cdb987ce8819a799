/*
 * Carries the square and square stream details that an Update holds in squareUpdate or
 * squareReshareUpdate; every field is a string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SquareUpdate; converted by SquareUpdateJson.
 */
public final class SquareUpdate extends GenericJson {

    public String moderationState;

    public String obfuscatedSquareId;

    public String squareName;

    public String squareStreamId;

    public String squareStreamName;
}
