/*
 * Plain holder for a chart's description, name and url strings, all initially null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GoogleChart extends GenericJson {
    public String description;
    public String name;
    public String url;
}
