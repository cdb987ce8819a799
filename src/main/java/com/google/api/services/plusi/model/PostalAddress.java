package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of PostalAddress; converted by PostalAddressJson.
 */
public final class PostalAddress extends GenericJson {
}
