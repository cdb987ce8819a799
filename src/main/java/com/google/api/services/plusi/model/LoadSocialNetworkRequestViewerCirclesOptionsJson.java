/*
 * Singleton converter that maps LoadSocialNetworkRequestViewerCirclesOptions to and from JSON
 * through EsJson. The private constructor registers the class and its two field names, getValues
 * returns the current field values in that order, and newInstance gives an empty target object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoadSocialNetworkRequestViewerCirclesOptionsJson extends EsJson {
    /**
     * Created once at class load, and the private constructor prevents any other instance.
     */
    static final LoadSocialNetworkRequestViewerCirclesOptionsJson INSTANCE =
            new LoadSocialNetworkRequestViewerCirclesOptionsJson();

    @Override
    public final Object[] getValues(Object obj) {
        LoadSocialNetworkRequestViewerCirclesOptions loadSocialNetworkRequestViewerCirclesOptions =
                (LoadSocialNetworkRequestViewerCirclesOptions) obj;
        // Positions match the constructor's name order, so includeCircles comes first and
        // includeMemberCounts second; reordering only one side would misalign them.
        return new Object[] {
                loadSocialNetworkRequestViewerCirclesOptions.includeCircles,
                loadSocialNetworkRequestViewerCirclesOptions.includeMemberCounts
        };
    }

    @Override
    public final Object newInstance() {
        return new LoadSocialNetworkRequestViewerCirclesOptions();
    }

    public static LoadSocialNetworkRequestViewerCirclesOptionsJson getInstance() {
        return INSTANCE;
    }

    private LoadSocialNetworkRequestViewerCirclesOptionsJson() {
        super(LoadSocialNetworkRequestViewerCirclesOptions.class, "includeCircles", "includeMemberCounts");
    }
}
