/*
 * Maps per-request statistics from JSON: a request path, a kind, and five Integer counters and
 * times, any of which stays null when its key is absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FavaExtensionsFavadiagnosticsRequeststat extends GenericJson {
    @Key
    public Integer failedAttemptsTime;
    @Key
    public String kind;
    @Key
    public Integer networkTime;
    @Key
    public Integer numFailedAttempts;
    @Key
    public String requestPath;
    @Key
    public Integer serverTime;
    @Key
    public Integer totalContributingTime;
}
