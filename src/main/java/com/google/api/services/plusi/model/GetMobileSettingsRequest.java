/*
 * Request model for fetching mobile settings; its boxed Boolean fields can stay null, which is
 * separate from false.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetMobileSettingsRequest extends GenericJson {
    public Boolean allowNonGooglePlusUsers;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
}
