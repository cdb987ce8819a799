/*
 * JSON model wrapping one SharingRosterDelta, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateAcl
        extends GenericJson {

    public SharingRosterDelta sharingRosterDelta;

}
