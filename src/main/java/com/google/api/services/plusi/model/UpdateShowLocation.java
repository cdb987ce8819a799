/*
 * Single-field model; showLocation is boxed, so it may be null besides true or false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateShowLocation
    extends GenericJson
{

    public Boolean showLocation;

    public UpdateShowLocation()
    {
    }
}
