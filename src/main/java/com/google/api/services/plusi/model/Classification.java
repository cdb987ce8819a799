package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Classification; converted by ClassificationJson.
 */
public final class Classification extends GenericJson {
}
