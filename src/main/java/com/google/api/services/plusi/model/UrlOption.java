/*
 * Model with one String field, option, which stays null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UrlOption
    extends GenericJson
{

    public String option;

    public UrlOption()
    {
    }
}
