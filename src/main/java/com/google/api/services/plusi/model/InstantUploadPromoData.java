/*
 * Data holder for instant-upload promo state: a used flag plus two photo lists, one of DataPhoto
 * and one of InstantUploadPhoto.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class InstantUploadPromoData extends GenericJson {
    public Boolean hasUsedInstantUpload;
    public List<DataPhoto> lightboxPhotos;
    public List<InstantUploadPhoto> photos;
}
