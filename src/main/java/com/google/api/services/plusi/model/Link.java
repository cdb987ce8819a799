/*
 * Plain data holder for a link: two URL strings, a type string and an optional PicasaAlbum.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Link extends GenericJson {

    public String clickUrl;

    public PicasaAlbum picasaAlbum;

    public String type;

    public String url;
}
