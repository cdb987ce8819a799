/*
 * Data holder wrapping a single string value, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OpeningHoursProtoDayInterval extends GenericJson {
    public String value;
}
