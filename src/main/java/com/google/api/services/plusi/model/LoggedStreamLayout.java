/*
 * Data holder with a column count, a column width, and a list of LoggedStreamLayoutItem entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LoggedStreamLayout extends GenericJson {
    public Integer columnWidth;

    public List<LoggedStreamLayoutItem> item;

    public Integer numColumns;
}
