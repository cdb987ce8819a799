package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of CircleFilter; converted by CircleFilterJson.
 */
public final class CircleFilter extends GenericJson {
}
