package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class VolumeControlKey extends GenericJson
{
    /**
     * All four fields are strings passed through unchanged.
     */
    public String deleted4;
    public String focusGroupId;
    public String obfuscatedGaiaId;
    public String type;
}
