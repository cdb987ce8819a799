/*
 * Four boxed Float edge values; null marks an edge that was never set, as distinct from 0.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataScrapbookInfoCoverLayoutCoordinate extends GenericJson {
    public Float bottom;
    public Float left;
    public Float right;
    public Float top;
}
