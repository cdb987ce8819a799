package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of MapsPlacepageProviderblockproto.
 */
public final class MapsPlacepageProviderblockproto extends GenericJson {
}
