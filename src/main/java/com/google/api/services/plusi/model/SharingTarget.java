package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SharingTarget; converted by SharingTargetJson.
 */
public final class SharingTarget extends GenericJson {
}
