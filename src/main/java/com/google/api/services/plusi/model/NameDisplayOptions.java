/*
 * Holds a displayFormat string and its Metadata; both fields start null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NameDisplayOptions extends GenericJson {

    public String displayFormat;

    public Metadata metadata;

}
