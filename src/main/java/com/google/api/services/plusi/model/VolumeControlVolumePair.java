package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of VolumeControlVolumePair; converted by VolumeControlVolumePairJson.
 */
public final class VolumeControlVolumePair extends GenericJson {
}
