/*
 * Common request fields used by requests such as AllPhotosViewRequest; each field is null until
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ApiaryFields extends GenericJson {

    public Integer appVersion;

    public String effectiveUser;

    public Boolean noLog;

    public String sourceInfo;
}
