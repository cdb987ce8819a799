/*
 * Plain holder for one edit list and one boxed flag, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditInfo extends GenericJson {

    public EditList editList;

    public Boolean replaceAutoEnhanceWithServerDefaults;

}
