package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LoggedShareboxInfo; converted by LoggedShareboxInfoJson.
 */
public final class LoggedShareboxInfo extends GenericJson {
}
