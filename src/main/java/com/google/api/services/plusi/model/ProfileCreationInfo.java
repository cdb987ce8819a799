/*
 * Holds two Integer codes: plusPageType and profileType.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileCreationInfo extends GenericJson {
    public Integer plusPageType;
    public Integer profileType;
}
