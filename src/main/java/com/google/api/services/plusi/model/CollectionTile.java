/*
 * Data holder pairing one collection's metadata with its list of contributing users.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class CollectionTile extends GenericJson {
    public CollectionMetadata collection;
    public List<DataUser> contributor;
}
