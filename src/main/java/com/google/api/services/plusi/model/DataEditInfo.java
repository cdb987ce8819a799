/*
 * Wraps a single EditList under editList, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataEditInfo extends GenericJson {

    public EditList editList;

}
