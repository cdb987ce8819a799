package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of MapsPlacepageAttributeproto.
 */
public final class MapsPlacepageAttributeproto extends GenericJson {
}
