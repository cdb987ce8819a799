/*
 * Response to a media upload, carrying the photo, storage quota and upload info, plus whether
 * setting the profile photo succeeded.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UploadMediaResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public DataPhoto photo;
    public DataStorageQuota quota;
    public ScottyInfo scottyInfo;
    public Boolean setProfilePhotoSucceeded;
}
