/*
 * JSON model with a PhotoDataAlbum, a list of CommonPerson commenters and a CommonPerson owner.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PhotoDataActivityOnPhoto extends GenericJson {
    public PhotoDataAlbum album;

    public List<CommonPerson> commenter;

    public CommonPerson ownerperson;
}
