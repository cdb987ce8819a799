/*
 * Data holder for an Integer left and top offset, each null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ScrapbookInfoOffset extends GenericJson {
    public Integer left;
    public Integer top;
}
