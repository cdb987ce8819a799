/*
 * Record of one track: three nullable Boolean status flags plus lang and name strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataTimedTextTrack extends GenericJson {
    public Boolean isActive;
    public Boolean isProcessing;
    public Boolean isServable;
    public String lang;
    public String name;
}
