/*
 * Holds the viewer's plusPageType as a nullable Integer.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientViewerInfo extends GenericJson {
    public Integer plusPageType;
}
