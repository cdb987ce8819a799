package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LiveMapsPPEvent; converted by LiveMapsPPEventJson.
 */
public final class LiveMapsPPEvent extends GenericJson {
}
