/*
 * Data holder with one boxed integer, minPollIntervalSec, which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ActivityRealTimeInfo extends GenericJson {

    public Integer minPollIntervalSec;

}
