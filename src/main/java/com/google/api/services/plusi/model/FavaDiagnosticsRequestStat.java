/*
 * Holds timing and retry figures for one request: five Integer fields plus a requestPath String,
 * each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FavaDiagnosticsRequestStat extends GenericJson {
    public Integer failedAttemptsTime;
    public Integer networkTime;
    public Integer numFailedAttempts;
    public String requestPath;
    public Integer serverTime;
    public Integer totalContributingTime;
}
