/*
 * Data holder for a list of profile links, plus two fields of type Metadata named defaultMetadata
 * and metadata.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class Links extends GenericJson {

    public Metadata defaultMetadata;

    public List<ProfilesLink> link;

    public Metadata metadata;
}
