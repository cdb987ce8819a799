/*
 * Shared JSON mapper for LinkFragment. The private constructor and the static INSTANCE make
 * getInstance the only way to obtain it. The superclass gets the field names, getValues reads
 * those fields in matching order, and newInstance yields a blank LinkFragment.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LinkFragmentJson extends EsJson {

    static final LinkFragmentJson INSTANCE = new LinkFragmentJson();

    private LinkFragmentJson() {
        // PlacePageLinkJson.class precedes "link", whose type is PlacePageLink; the two text
        // fields have no helper class.
        super(LinkFragment.class, PlacePageLinkJson.class, "link", "postLinkText", "preLinkText");
    }

    @Override
    public final Object[] getValues(Object object) {
        LinkFragment fragment = (LinkFragment) object;
        // A null argument fails on the field read, and a non-LinkFragment fails the cast with
        // ClassCastException.
        return new Object[] { fragment.link, fragment.postLinkText, fragment.preLinkText };
    }

    @Override
    public final Object newInstance() {
        return new LinkFragment();
    }

    public static LinkFragmentJson getInstance() {
        return INSTANCE;
    }
}
