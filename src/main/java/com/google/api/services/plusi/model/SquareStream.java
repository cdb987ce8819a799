package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SquareStream; converted by SquareStreamJson.
 */
public final class SquareStream extends GenericJson {
}
