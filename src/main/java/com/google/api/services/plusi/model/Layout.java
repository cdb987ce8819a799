package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Layout; converted by LayoutJson.
 */
public final class Layout extends GenericJson {
}
