package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of MapsPlacepageLinkfragment.
 */
public final class MapsPlacepageLinkfragment extends GenericJson {
}
