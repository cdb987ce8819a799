/*
 * Response model holding the updated SimpleProfile, an error code and message, a version string
 * and backend trace records; unset fields are null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MutateProfileResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String errorCode;

    public String errorMessage;

    public String fbsVersionInfo;

    public SimpleProfile updatedProfile;

}
