/*
 * Shared JSON mapper for Link. It names the four fields for the superclass, returns their values
 * in the same order from getValues, creates empty Link objects in newInstance, and exposes its
 * single instance through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LinkJson extends EsJson {

    static final LinkJson INSTANCE = new LinkJson();

    private LinkJson() {
        // The helper class appears mid-list, right before "picasaAlbum", the PicasaAlbum field;
        // "clickUrl" ahead of it takes none.
        super(Link.class, "clickUrl", PicasaAlbumJson.class, "picasaAlbum", "type", "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        // The cast throws ClassCastException if handed anything but a Link.
        Link link = (Link) object;
        return new Object[] { link.clickUrl, link.picasaAlbum, link.type, link.url };
    }

    @Override
    public final Object newInstance() {
        return new Link();
    }

    public static LinkJson getInstance() {
        return INSTANCE;
    }
}
