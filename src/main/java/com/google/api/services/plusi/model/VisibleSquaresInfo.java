/*
 * Model with one String field, networkVisibility, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class VisibleSquaresInfo
    extends GenericJson
{

    public String networkVisibility;

    public VisibleSquaresInfo()
    {
    }
}
