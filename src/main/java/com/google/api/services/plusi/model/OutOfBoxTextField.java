/*
 * Holds a TextStyle plus text and textAlign strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OutOfBoxTextField extends GenericJson {
    public TextStyle style;
    public String text;
    public String textAlign;
}
