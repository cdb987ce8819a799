/*
 * Model for a trend: a String caption and direction, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Trend extends GenericJson {
    public String caption;
    public String direction;
}
