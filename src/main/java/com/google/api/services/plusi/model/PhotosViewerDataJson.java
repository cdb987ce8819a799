/*
 * Pairs PhotosViewerData with the EsJson mapper through two plain named fields, a value reader and
 * a factory for empty objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosViewerDataJson extends EsJson
{
    static final PhotosViewerDataJson INSTANCE = new PhotosViewerDataJson();

    private PhotosViewerDataJson()
    {
        super(PhotosViewerData.class, "allowedAction", "associatedAlbumId");
    }

    public final Object[] getValues(Object obj) {
        PhotosViewerData photosviewerdata = (PhotosViewerData)obj;
        // The array follows the constructor's name order, allowedAction then associatedAlbumId;
        // reorder both together or neither.
        return new Object[] { photosviewerdata.allowedAction, photosviewerdata.associatedAlbumId };
    }

    public final Object newInstance() {
        return new PhotosViewerData();
    }

    public static PhotosViewerDataJson getInstance() {
        return INSTANCE;
    }
}
