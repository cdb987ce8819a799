/*
 * Pairs a madeVisible flag with a setting string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileVisibilityEdit extends GenericJson {

    public Boolean madeVisible;

    public String setting;
}
