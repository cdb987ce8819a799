/*
 * JSON model pairing a PhotoDataAlbum album with a CommonPerson ownerperson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotoDataActivityOnAlbum extends GenericJson {
    public PhotoDataAlbum album;

    public CommonPerson ownerperson;
}
