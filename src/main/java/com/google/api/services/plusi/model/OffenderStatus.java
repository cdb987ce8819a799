/*
 * Plain data holder of three string fields, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OffenderStatus extends GenericJson {
    public String abuseType;
    public String property;
    public String warningState;
}
