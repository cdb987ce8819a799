/*
 * Holds the familyNameFirst flag and a list of key/value NameFormatDataFormatTemplate entries;
 * either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class NameFormatData extends GenericJson {

    public Boolean familyNameFirst;

    public List<NameFormatDataFormatTemplate> templates;

}
