/*
 * JSON model placing a stream item by column and positionInColumn, with a superpost string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StreamItemInfo
        extends GenericJson {

    public Integer column;

    public Integer positionInColumn;

    public String superpost;

}
