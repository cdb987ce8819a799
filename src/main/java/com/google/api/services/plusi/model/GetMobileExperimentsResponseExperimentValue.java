/*
 * Data holder for an experiment value, with separate slots for the double, long, protocol-message
 * and string forms.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetMobileExperimentsResponseExperimentValue extends GenericJson {
    public Double doubleValue;
    public Long longValue;
    public String protocolMessageValue;
    public String stringValue;
}
