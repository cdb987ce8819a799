/*
 * Diagnostics parameters wrapping one AppsPeopleOzLoggingClientozextension object under the key
 * clientLog.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzLoggingOzdiagnosticsparams extends GenericJson {
    @Key
    public String kind;
    @Key
    public AppsPeopleOzLoggingClientozextension clientLog;
}
