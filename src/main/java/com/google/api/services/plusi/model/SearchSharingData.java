/*
 * Data holder for a shared search: its query, a share type string and a shared query.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SearchSharingData extends GenericJson {
    public SearchQuery query;
    public String shareType;
    public SearchSharingDataSharedQuery sharedQuery;
}
