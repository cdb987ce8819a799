/*
 * Cover photo media plus a logo attribution thumbnail and a text attribution link.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CoverPhotoProto extends GenericJson {
    public MediaProto coverPhoto;
    public MediaProtoThumbnail logoAttribution;
    public PlacePageLink textAttribution;
}
