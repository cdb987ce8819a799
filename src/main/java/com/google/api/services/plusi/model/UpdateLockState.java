/*
 * Single-field model whose boxed isLocked can be null as well as true or false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateLockState
    extends GenericJson
{

    public Boolean isLocked;

    public UpdateLockState()
    {
    }
}
