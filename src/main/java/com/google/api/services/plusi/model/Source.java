package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Source; converted by SourceJson.
 */
public final class Source extends GenericJson {
}
