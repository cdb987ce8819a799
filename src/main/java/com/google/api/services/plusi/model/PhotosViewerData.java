/*
 * Carries two string lists, allowedAction and associatedAlbumId, each null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PhotosViewerData extends GenericJson
{
    public List<String> allowedAction;
    public List<String> associatedAlbumId;
}
