/*
 * Holds two lists: VolumeControlPair entries in setting and VolumeControlVolumePair entries in
 * volumePair.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class VolumeControlMap extends GenericJson
{
    public List<VolumeControlPair> setting;
    public List<VolumeControlVolumePair> volumePair;
}
