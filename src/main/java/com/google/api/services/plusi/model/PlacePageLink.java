package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of PlacePageLink; converted by PlacePageLinkJson.
 */
public final class PlacePageLink extends GenericJson {
}
