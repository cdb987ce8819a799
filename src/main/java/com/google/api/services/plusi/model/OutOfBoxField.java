/*
 * Holds five optional parts, action, error, image, input and text, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OutOfBoxField extends GenericJson {
    public OutOfBoxAction action;
    public OutOfBoxError error;
    public OutOfBoxImageField image;
    public OutOfBoxInputField input;
    public OutOfBoxTextField text;
}
