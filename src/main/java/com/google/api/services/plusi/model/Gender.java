/*
 * Pairs a string value with a nested Metadata object, and either one may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Gender extends GenericJson {
    public Metadata metadata;
    public String value;
}
