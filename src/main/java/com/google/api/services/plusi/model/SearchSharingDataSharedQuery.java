/*
 * Data holder with a single queryText string; it is the type of SearchSharingData.sharedQuery.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SearchSharingDataSharedQuery extends GenericJson {
    public String queryText;
}
