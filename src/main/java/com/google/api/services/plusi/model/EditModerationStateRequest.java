/*
 * Holds a list of EntityModerationState entries and a streamId, plus the commonFields,
 * enableTracing, fbsVersionInfo and renderContext values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EditModerationStateRequest extends GenericJson {
    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public List<EntityModerationState> entityState;

    public String fbsVersionInfo;

    public RenderContext renderContext;

    public String streamId;
}
