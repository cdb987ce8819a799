/*
 * Single-field holder that names one requested experiment flag by id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetMobileExperimentsRequestRequestedFlag extends GenericJson {
    public String flagId;
}
