/*
 * Holds one stream entry's format id, height, width and url, all nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataVideoStream extends GenericJson {

    public Integer formatId;

    public Integer height;

    public String url;

    public Integer width;
}
