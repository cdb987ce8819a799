package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Request for pages of a square's members, one page for each query.
 */
public final class ReadSquareMembersOzRequest extends GenericJson {
    public String fbsVersionInfo;
    public List<MemberListQuery> memberListQuery;
    public String obfuscatedSquareId;
}
