/*
 * Wraps a list of PlaceListJustification, so each element in turn holds link fragments.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PlaceListJustifications extends GenericJson {

    public List<PlaceListJustification> listJustification;
}
