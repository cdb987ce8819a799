package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ShareboxSettings; converted by ShareboxSettingsJson.
 */
public final class ShareboxSettings extends GenericJson {
}
