/*
 * One completion entry: Metadata, an Integer percentComplete and a type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileCompletionStatsField extends GenericJson {
    public Metadata metadata;
    public Integer percentComplete;
    public String type;
}
