/*
 * Model with one boxed Boolean field, which can be null as well as true or false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class WhatsHotInfoPromoData
    extends GenericJson
{

    public Boolean viewerIsGoogleMeUser;

    public WhatsHotInfoPromoData()
    {
    }
}
