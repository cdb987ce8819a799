/*
 * Carries a target id string, the shouldMute flag, common request fields and a tracing flag; unset
 * Booleans stay null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MuteUserRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String obfuscatedGaiaId;

    public Boolean shouldMute;

}
