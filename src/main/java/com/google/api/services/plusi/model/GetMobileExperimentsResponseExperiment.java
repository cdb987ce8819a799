/*
 * Data holder for one experiment: its flag id, a flag type string and a nested value object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetMobileExperimentsResponseExperiment extends GenericJson {
    public String flagId;
    public String flagType;
    public GetMobileExperimentsResponseExperimentValue value;
}
