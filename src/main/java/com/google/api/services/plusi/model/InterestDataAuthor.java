/*
 * Holds a name and a url string for one entry of InterestData.author.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class InterestDataAuthor extends GenericJson {
    public String name;
    public String url;
}
