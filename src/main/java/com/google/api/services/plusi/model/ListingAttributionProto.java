/*
 * Data holder for attribution: a list of LinkFragment entries plus position and style strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ListingAttributionProto extends GenericJson {

    public List<LinkFragment> attribution;

    public String attributionPosition;

    public String attributionStyle;
}
