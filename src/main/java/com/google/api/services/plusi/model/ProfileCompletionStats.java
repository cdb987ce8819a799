/*
 * Wraps a list of ProfileCompletionStatsField entries under the name value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ProfileCompletionStats extends GenericJson {
    public List<ProfileCompletionStatsField> value;
}
