package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of FieldRequestOptions; converted by FieldRequestOptionsJson.
 */
public final class FieldRequestOptions extends GenericJson {
}
