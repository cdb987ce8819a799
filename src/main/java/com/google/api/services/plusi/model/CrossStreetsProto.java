/*
 * Groups the cross streets at both ends, begin and end, each a CrossStreetProto, with a
 * preformatted text form in formattedCrossStreets.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CrossStreetsProto extends GenericJson {

    public com.google.api.services.plusi.model.CrossStreetProto begin;

    public com.google.api.services.plusi.model.CrossStreetProto end;

    public String formattedCrossStreets;

}
