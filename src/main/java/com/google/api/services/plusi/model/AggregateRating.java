/*
 * Data holder with three strings: name, url, and ratingValue, which is kept as text.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AggregateRating extends GenericJson {

    public String name;

    public String ratingValue;

    public String url;

}
