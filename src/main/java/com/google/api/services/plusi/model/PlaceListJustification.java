/*
 * Wraps a list of LinkFragment objects; the list may be null or empty.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PlaceListJustification extends GenericJson {

    public List<LinkFragment> linkFragment;
}
