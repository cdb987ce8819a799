package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SquareFilter; converted by SquareFilterJson.
 */
public final class SquareFilter extends GenericJson {
}
