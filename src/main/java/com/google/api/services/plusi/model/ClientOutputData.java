package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientOutputData; converted by ClientOutputDataJson.
 */
public final class ClientOutputData extends GenericJson {
}
