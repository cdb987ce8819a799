/*
 * Holds a gender as a single string field, type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MobileGender extends GenericJson {
    public String type;
}
