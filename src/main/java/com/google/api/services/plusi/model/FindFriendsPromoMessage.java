/*
 * Holds the three text strings of a find-friends promo message, each of which stays null until it
 * is set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FindFriendsPromoMessage extends GenericJson {
    public String bodyText;
    public String buttonText;
    public String titleText;
}
