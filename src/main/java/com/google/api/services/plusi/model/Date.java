/*
 * Holds two nullable strings, date and iso8601, and does no parsing.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Date extends GenericJson {
    public String date;

    public String iso8601;
}
