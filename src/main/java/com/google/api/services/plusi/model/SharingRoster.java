package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SharingRoster; converted by SharingRosterJson.
 */
public final class SharingRoster extends GenericJson {
}
