/*
 * Pairs a visibility string with an optional restricted AudienceDomain.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Audience extends GenericJson {

    public AudienceDomain restrictedDomain;

    public String visibility;
}
