/*
 * Plain holder for two optional Boolean flags that set system-group loading options.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoadSocialNetworkRequestSystemGroupsOptions extends GenericJson {
    /**
     * Boxed Boolean, so a flag left unset stays null instead of defaulting to false.
     */
    public Boolean includeMemberCounts;
    public Boolean includeSystemGroups;
}
