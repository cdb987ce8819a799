/*
 * Data holder for two plain strings, dataset and provider.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class InternalSourceSummaryProto extends GenericJson {
    public String dataset;
    public String provider;
}
