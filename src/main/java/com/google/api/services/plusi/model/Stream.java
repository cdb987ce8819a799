package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Stream; converted by StreamJson.
 */
public final class Stream extends GenericJson {
}
