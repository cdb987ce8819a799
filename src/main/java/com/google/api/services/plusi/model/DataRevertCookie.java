/*
 * Holds a list of focusRevertCookie strings as its single JSON-mapped field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataRevertCookie extends GenericJson {

    public List<String> focusRevertCookie;

}
