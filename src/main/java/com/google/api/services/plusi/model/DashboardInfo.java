/*
 * Holds one list of strings, displayedCards.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DashboardInfo extends GenericJson {
    public List<String> displayedCards;
}
