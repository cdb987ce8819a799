package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MutateVisibleCirclesRequest extends GenericJson {

    /**
     * Nested; handled by ApiaryFieldsJson.
     */
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    /** The profile id of the user whose visible circles are being changed. */
    public String ownerId;
    /** The list of circles to be changed. */
    public VisibleCirclesInfo visibleCirclesInfo;
}
