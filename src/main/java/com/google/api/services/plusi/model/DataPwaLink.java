/*
 * Plain JSON model holding two nullable Boolean flags, serialized by DataPwaLinkJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataPwaLink extends GenericJson {
    public Boolean isPwaLinkedToProfile;
    public Boolean showPwaLinkPromo;
}
