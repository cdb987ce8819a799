/*
 * Describes FindFriendsPromoMessage to EsJson through three steps: the constructor names its three
 * fields, newInstance returns an empty message, and getValues reads the fields back in that same
 * order. A single shared instance is built when the class loads and is returned by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FindFriendsPromoMessageJson extends EsJson {
    static final FindFriendsPromoMessageJson INSTANCE = new FindFriendsPromoMessageJson();

    private FindFriendsPromoMessageJson() {
        super(FindFriendsPromoMessage.class, "bodyText", "buttonText", "titleText");
    }

    public final Object newInstance() {
        return new FindFriendsPromoMessage();
    }

    /**
     * The array order must match the names passed to super. A null obj fails on the first field
     * read, and any other type fails at the cast.
     */
    public final Object[] getValues(Object obj) {
        FindFriendsPromoMessage findFriendsPromoMessage = (FindFriendsPromoMessage) obj;
        return new Object[] { findFriendsPromoMessage.bodyText, findFriendsPromoMessage.buttonText,
                findFriendsPromoMessage.titleText };
    }

    public static FindFriendsPromoMessageJson getInstance() {
        return INSTANCE;
    }
}
