package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of HangoutStartContext; converted by HangoutStartContextJson.
 */
public final class HangoutStartContext extends GenericJson {
}
