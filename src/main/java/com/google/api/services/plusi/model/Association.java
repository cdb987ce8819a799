package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * An external id together with its origin.
 */
public final class Association extends GenericJson {

    /**
     * The external ID.
     */
    public String externalId;

    /**
     * The origin of the external ID.
     */
    public String origin;
}
