/*
 * Holds only a url string, null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HangoutInfo extends GenericJson {
    public String url;
}
