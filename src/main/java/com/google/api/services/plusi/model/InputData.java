package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of InputData; converted by InputDataJson.
 */
public final class InputData extends GenericJson {
}
