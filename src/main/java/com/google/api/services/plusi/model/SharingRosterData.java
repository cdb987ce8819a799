package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SharingRosterData: a profile's sharing roster data, which the profile editor is
 * handed as it came; converted by SharingRosterDataJson.
 */
public final class SharingRosterData extends GenericJson {
}
