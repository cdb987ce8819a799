/*
 * Plain JSON data holder of nine fields with no logic. It is the item type of the input list that
 * MobileOutOfBoxRequest carries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of OutOfBoxInputField; converted by OutOfBoxInputFieldJson.
 */
public final class OutOfBoxInputField extends GenericJson {

    public Boolean hasError;

    public String helpText;

    public String id;

    public String label;

    public Boolean mandatory;

    public TextStyle style;

    public String type;

    public OutOfBoxFieldValue value;

    public OutOfBoxFieldOption valueOption;
}
