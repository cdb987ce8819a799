/*
 * Promo card data: nested ProfileCircles, a Gender and three Boolean flags, all null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfilePeopleCardPromoData extends GenericJson
{
    public ProfileCircles circles;
    public Gender gender;
    public Boolean isLocalPlusPage;
    public Boolean isVerifiedLocal;
    public Boolean viewerIsOwner;
}
