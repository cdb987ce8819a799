/*
 * JSON model of a collection's download URL, its options, and lists of photographer and taggee
 * DataUser entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class CollectionDetails extends GenericJson {

    public String downloadUrl;

    public CollectionOptions options;

    public List<DataUser> photographer;

    public List<DataUser> taggee;
}
