/*
 * Holds a single PlacePageLink for an award, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AwardProto extends GenericJson {

    public PlacePageLink awardLink;
}
