package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of MapsPlacepageDetailproto.
 */
public final class MapsPlacepageDetailproto extends GenericJson {
}
