/*
 * Holds image options and a view type string; either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RequestsPhotosViewOptions extends GenericJson {
    public RequestsImageOptions imageOptions;
    public String viewType;
}
