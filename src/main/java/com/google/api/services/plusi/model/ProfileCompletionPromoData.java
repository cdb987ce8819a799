/*
 * Top of the profile completion tree: a ProfileCompletionHistory plus a list of key/data panel
 * entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ProfileCompletionPromoData extends GenericJson
{
    public ProfileCompletionHistory history;
    public List<ProfileCompletionPromoPanelData> panelData;
}
