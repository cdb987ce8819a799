/*
 * Quota record holding a nullable Boolean flag and two Long amounts, quotaCurrent and quotaLimit.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataStorageQuota extends GenericJson {
    public Boolean mobileCloseToQuota;
    public Long quotaCurrent;
    public Long quotaLimit;
}
