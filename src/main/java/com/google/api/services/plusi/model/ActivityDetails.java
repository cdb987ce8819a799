package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ActivityDetails; converted by ActivityDetailsJson.
 */
public final class ActivityDetails extends GenericJson {
}
