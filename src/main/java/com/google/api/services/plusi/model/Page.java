package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Page data with nested objects. None of these fields is set by default.
 */
public final class Page extends GenericJson {
    public Boolean blocked;

    public Classification classification;

    public LocalEntityInfo localInfo;

    public DataPlusOne plusone;

    public String type;

    public String validAgeRestrictions;

    /** The kind of plus page, as the server numbers it (3 and 4 are places with a price level). */
    public Integer plusPageType;
}
