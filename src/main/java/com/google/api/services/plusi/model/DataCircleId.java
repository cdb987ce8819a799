package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Plain field holder; every field is left null until set or parsed.
 */
public final class DataCircleId extends GenericJson {

    public String focusId;
    public String obfuscatedGaiaId;

}
