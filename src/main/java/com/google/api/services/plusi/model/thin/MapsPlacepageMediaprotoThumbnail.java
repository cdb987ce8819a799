package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of MapsPlacepageMediaprotoThumbnail.
 */
public final class MapsPlacepageMediaprotoThumbnail extends GenericJson {
}
