/*
 * Identifies an author by maps profile id and profile id, with a profile link, a photo URL and a
 * source string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AuthorProto extends GenericJson {

    public String mapsProfileId;

    public String profileId;

    public PlacePageLink profileLink;

    public String profilePhotoUrl;

    public String source;
}
