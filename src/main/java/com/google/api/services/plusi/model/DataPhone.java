/*
 * Plain holder for a phone entry: canonicalizedForm, value and uri strings, a primary flag, and
 * customTag or integer standardTag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataPhone extends GenericJson {

    public String canonicalizedForm;
    public String customTag;
    public Boolean primary;
    public Integer standardTag;
    public String uri;
    public String value;
}
