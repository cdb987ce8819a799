package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of OzDataSettings; converted by OzDataSettingsJson.
 */
public final class OzDataSettings extends GenericJson {
}
