package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of CommonPerson; converted by CommonPersonJson.
 */
public final class CommonPerson extends GenericJson {
}
