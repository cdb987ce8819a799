/*
 * Data holder with Integer category and id, a Boolean currentlyVisible flag, and a promoType
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedRhsComponentType extends GenericJson {
    public Integer category;

    public Boolean currentlyVisible;

    public Integer id;

    public String promoType;
}
