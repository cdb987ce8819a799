/*
 * Request body for reporting photos for abuse. It holds the abuse report, the owner, a list of
 * Long photo ids, a report token, a cluster id and an auth key, plus common and tracing fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of ReportAbusePhotoRequest; converted by ReportAbusePhotoRequestJson.
 */
public final class ReportAbusePhotoRequest extends GenericJson {

    public DataAbuseReport abuseReport;

    public String authkey;

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String ownerId;

    public List<Long> photoId;

    public String reportToken;

    public String signedClusterId;
}
