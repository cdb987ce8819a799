/*
 * Request holder naming a square, an action, a volume and a list of target ID strings, plus
 * tracing, version and common fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EditSquareMembershipOzRequest extends GenericJson {
    public String action;

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String obfuscatedSquareId;

    public String squareVolume;

    public List<String> targetObfuscatedGaiaId;
}
