/*
 * Singleton converter that maps LoadSocialNetworkRequestSystemGroupsOptions to and from JSON
 * through EsJson. The constructor registers the class and its two field names, getValues reads the
 * fields in that same order, and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoadSocialNetworkRequestSystemGroupsOptionsJson extends EsJson {
    /**
     * Built once when the class loads; code in this package can read it directly or call
     * getInstance.
     */
    static final LoadSocialNetworkRequestSystemGroupsOptionsJson INSTANCE = new LoadSocialNetworkRequestSystemGroupsOptionsJson();

    @Override
    public final Object[] getValues(Object obj) {
        LoadSocialNetworkRequestSystemGroupsOptions loadSocialNetworkRequestSystemGroupsOptions =
                (LoadSocialNetworkRequestSystemGroupsOptions) obj;
        // Values line up by position with the names passed to the superclass constructor, so
        // includeMemberCounts comes first and includeSystemGroups second.
        return new Object[] {
                loadSocialNetworkRequestSystemGroupsOptions.includeMemberCounts,
                loadSocialNetworkRequestSystemGroupsOptions.includeSystemGroups
        };
    }

    @Override
    public final Object newInstance() {
        return new LoadSocialNetworkRequestSystemGroupsOptions();
    }

    public static LoadSocialNetworkRequestSystemGroupsOptionsJson getInstance() {
        return INSTANCE;
    }

    private LoadSocialNetworkRequestSystemGroupsOptionsJson() {
        super(LoadSocialNetworkRequestSystemGroupsOptions.class, "includeMemberCounts", "includeSystemGroups");
    }
}
