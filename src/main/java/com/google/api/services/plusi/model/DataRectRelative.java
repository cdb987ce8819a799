/*
 * Rectangle given by four nullable Double edges: bottom, left, right and top.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataRectRelative extends GenericJson {

    public Double bottom;
    public Double left;
    public Double right;
    public Double top;

}
