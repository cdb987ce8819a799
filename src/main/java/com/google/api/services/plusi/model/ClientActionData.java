package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientActionData; converted by ClientActionDataJson.
 */
public final class ClientActionData extends GenericJson {
}
