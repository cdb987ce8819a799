/*
 * Pairs a roster to add with a roster to remove; either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SharingRosterDelta extends GenericJson {
    public SharingRoster rosterToAdd;
    public SharingRoster rosterToRemove;
}
