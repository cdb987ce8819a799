/*
 * JSON model combining a dominant flag, a circle member id and properties, a relative URL and an
 * HTML snippet.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PeopleResult extends GenericJson {
    public Boolean dominant;

    public DataCircleMemberId memberId;

    public DataCircleMemberProperties memberProperties;

    public String relativeUrl;

    public String snippetHtml;
}
