package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of VolumeControlVolumePair; converted by VolumeControlVolumePairJson: the volume
 * settings of one stream (a circle, a square or the What's Hot stream) under its key.
 */
public final class VolumeControlVolumePair extends GenericJson {
    public VolumeControlKey key;
    public VolumeControlVolumeSettings value;
}
