/*
 * Holds one searchText string, the same shape as Hashtag; HashtagDataJson maps it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HashtagData extends GenericJson {
    public String searchText;
}
