/*
 * Single-field holder carrying one textOptions string, null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CommonReviewOptionsProto extends GenericJson {
    public String textOptions;
}
