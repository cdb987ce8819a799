/*
 * Two boxed Integer offsets, left and top; null means unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataScrapbookInfoOffset extends GenericJson {
    public Integer left;
    public Integer top;
}
