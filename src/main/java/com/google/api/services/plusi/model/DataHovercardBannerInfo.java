/*
 * JSON data holder for banner imagery: a photo URL, an original image with its size, scrapbook
 * info and a list of photo URLs.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataHovercardBannerInfo extends GenericJson {
    public String fullBleedPhotoUrl;
    public DataHovercardBannerInfoImage origFullBleedImage;
    public DataScrapbookInfo scrapbookInfo;
    public List<String> scrapbookPhotoUrl;
}
