/*
 * Plain holder of four Boolean flags and two PlacePageLink values; each flag is boxed, so it can
 * be null when it was never set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditLinksProto extends GenericJson {
    public Boolean isLbcClaimed;

    public Boolean isPluspageVerificationBlocked;

    public Boolean isRapEnabled;

    public PlacePageLink lbcClaimLink;

    public PlacePageLink sesameEditLink;

    public Boolean useCombinedPeppy;
}
