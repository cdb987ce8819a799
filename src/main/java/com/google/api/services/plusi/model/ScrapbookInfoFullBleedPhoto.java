/*
 * Data holder for one photo's id, owner type and rotation, with its placement given by a nested
 * coordinate and offset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ScrapbookInfoFullBleedPhoto extends GenericJson {
    public ScrapbookInfoCoverLayoutCoordinate coordinate;
    public String id;
    public ScrapbookInfoOffset offset;
    public String photoOwnerType;
    public Integer rotation;
}
