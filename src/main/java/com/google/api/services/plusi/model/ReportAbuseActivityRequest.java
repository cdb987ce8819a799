/*
 * Request data for reporting abuse on activity items: an abuse report, common fields, tracing and
 * undo flags, item ids and a render context.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ReportAbuseActivityRequest extends GenericJson {
    public DataAbuseReport abuseReport;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Boolean isUndo;
    /**
     * A list of ids, so one request can name several items; it may be null or empty.
     */
    public List<String> itemId;
    public RenderContext renderContext;
}
