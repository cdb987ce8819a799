/*
 * Model holding one optional PlusPhotoAlbumTransientData, null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TransientData extends GenericJson {
    public PlusPhotoAlbumTransientData plusPhotoAlbumTransientData;
}
