/*
 * Data holder of a list of OutOfBoxAction entries, one OutOfBoxError, and header and text strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class OutOfBoxDialog extends GenericJson {
    public List<OutOfBoxAction> action;
    public OutOfBoxError error;
    public String header;
    public String text;
}
