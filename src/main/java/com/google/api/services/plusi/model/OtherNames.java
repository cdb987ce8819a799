/*
 * Data holder pairing a Metadata object with a list of OtherName entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class OtherNames extends GenericJson {
    public Metadata metadata;
    public List<OtherName> name;
}
