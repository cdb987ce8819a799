package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of MapsPlacepageLinesnippet.
 */
public final class MapsPlacepageLinesnippet extends GenericJson {
}
