package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LayoutOptions; converted by LayoutOptionsJson.
 */
public final class LayoutOptions extends GenericJson {
}
