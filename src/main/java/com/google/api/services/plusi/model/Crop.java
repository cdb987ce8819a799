/*
 * Pairs a constraint string with a nested Rect.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Crop extends GenericJson {
    public String constraint;
    public Rect rect;
}
