package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of GetSimpleProfileRequest: asks for the profile of the owner's gaia id; converted
 * by GetSimpleProfileRequestJson.
 */
public final class GetSimpleProfileRequest extends GenericJson {

    public String ownerId;
}
