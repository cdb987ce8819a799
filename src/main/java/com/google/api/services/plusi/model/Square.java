package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of a square, as a ViewerSquare holds it: its id and who may join it (a string such as
 * "REQUIRES_APPROVAL"; see EsSquaresData.getJoinability). Converted by SquareJson.
 */
public final class Square extends GenericJson {
    public String joinability;
    public String obfuscatedGaiaId;
}
