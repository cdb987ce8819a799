package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Reply to an auto-awesome request; success tells whether the new photo was made.
 */
public final class CreateAutoAwesomeResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean success;
}
