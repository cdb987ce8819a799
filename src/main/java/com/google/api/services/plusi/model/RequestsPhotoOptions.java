package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of RequestsPhotoOptions; converted by RequestsPhotoOptionsJson.
 */
public final class RequestsPhotoOptions extends GenericJson {
}
