/*
 * Groups a checkin, uploaded media and a review, each a nested object that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PlaceActivityStreamEntryProto extends GenericJson {

    public PlacePageCheckin checkin;

    public UploadedMedia media;

    public GoogleReviewProto review;
}
