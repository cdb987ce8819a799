/*
 * Plain holder for two optional Boolean flags that set viewer-circle loading options.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoadSocialNetworkRequestViewerCirclesOptions extends GenericJson {
    public Boolean includeCircles;
    public Boolean includeMemberCounts;
}
