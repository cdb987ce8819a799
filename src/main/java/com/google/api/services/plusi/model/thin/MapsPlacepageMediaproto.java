package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of MapsPlacepageMediaproto.
 */
public final class MapsPlacepageMediaproto extends GenericJson {
}
