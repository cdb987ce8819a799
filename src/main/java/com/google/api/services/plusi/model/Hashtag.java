/*
 * Holds one searchText string; HashtagJson reads and writes it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Hashtag extends GenericJson {
    public String searchText;
}
