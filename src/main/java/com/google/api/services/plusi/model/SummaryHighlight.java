/*
 * JSON model of a highlighted span: Integer begin and end bounds plus its text.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SummaryHighlight
        extends GenericJson {

    public Integer begin;

    public Integer end;

    public String text;

}
