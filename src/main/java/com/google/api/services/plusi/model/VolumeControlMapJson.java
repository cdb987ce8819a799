/*
 * Maps VolumeControlMap for EsJson through one eager singleton. Each list name follows the Json
 * class of its elements: VolumeControlPairJson.class before "setting" and
 * VolumeControlVolumePairJson.class before "volumePair". getValues returns the two lists in that
 * same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VolumeControlMapJson extends EsJson
{
    static final VolumeControlMapJson INSTANCE = new VolumeControlMapJson();

    private VolumeControlMapJson()
    {
        super(VolumeControlMap.class, new Object[] {
            VolumeControlPairJson.class, "setting", VolumeControlVolumePairJson.class, "volumePair"
        });
    }

    public static VolumeControlMapJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        VolumeControlMap volumecontrolmap = (VolumeControlMap)obj;
        return (new Object[] {
            volumecontrolmap.setting, volumecontrolmap.volumePair
        });
    }

    public final Object newInstance()
    {
        return new VolumeControlMap();
    }
}
