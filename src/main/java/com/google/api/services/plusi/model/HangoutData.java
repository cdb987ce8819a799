package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of HangoutData; converted by HangoutDataJson.
 */
public final class HangoutData extends GenericJson {
}
