package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SharedResourceId; converted by SharedResourceIdJson.
 */
public final class SharedResourceId extends GenericJson {
}
