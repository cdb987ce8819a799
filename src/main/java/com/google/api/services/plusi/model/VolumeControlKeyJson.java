package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VolumeControlKeyJson extends EsJson
{
    static final VolumeControlKeyJson INSTANCE = new VolumeControlKeyJson();

    private VolumeControlKeyJson()
    {
        // Field order here must match the array in getValues.
        super(VolumeControlKey.class, new Object[] {
            "deleted4", "focusGroupId", "obfuscatedGaiaId", "type"
        });
    }

    public static VolumeControlKeyJson getInstance()
    {
        return INSTANCE;
    }

    /**
     * Four values in the order the constructor names them.
     */
    public final Object[] getValues(Object obj)
    {
        VolumeControlKey volumecontrolkey = (VolumeControlKey)obj;
        return (new Object[] {
            volumecontrolkey.deleted4, volumecontrolkey.focusGroupId, volumecontrolkey.obfuscatedGaiaId, volumecontrolkey.type
        });
    }

    public final Object newInstance()
    {
        return new VolumeControlKey();
    }
}
