/*
 * Mutable record of one photo: its id and photoOwnerType strings, a nested Float edge coordinate
 * and a nested Integer offset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataScrapbookInfoFullBleedPhoto extends GenericJson {
    public DataScrapbookInfoCoverLayoutCoordinate coordinate;
    public String id;
    public DataScrapbookInfoOffset offset;
    public String photoOwnerType;
}
