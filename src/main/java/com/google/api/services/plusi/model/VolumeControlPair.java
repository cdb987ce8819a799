package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of VolumeControlPair; converted by VolumeControlPairJson.
 */
public final class VolumeControlPair extends GenericJson {
}
