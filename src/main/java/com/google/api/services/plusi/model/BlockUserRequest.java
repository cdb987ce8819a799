/*
 * Carries the members to block and an optional abuse report, alongside shared request fields,
 * tracing and version settings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class BlockUserRequest extends GenericJson {
    public DataAbuseReport abuseReport;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Boolean ignore;
    public DataMembersToBlock membersToBlock;
}
