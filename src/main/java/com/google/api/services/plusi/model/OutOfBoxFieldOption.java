/*
 * Pairs a label string with an OutOfBoxFieldValue.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OutOfBoxFieldOption extends GenericJson {
    public String label;
    public OutOfBoxFieldValue value;
}
