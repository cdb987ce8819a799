/*
 * Data holder for four Float edges, bottom, left, right and top, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ScrapbookInfoCoverLayoutCoordinate extends GenericJson {
    public Float bottom;
    public Float left;
    public Float right;
    public Float top;
}
