/*
 * Holds the text fields of an abuse report: type and subtype, context subtype, a free-form
 * comment, and destinationStreamId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataAbuseReport extends GenericJson {

    public String abuseSubtype;

    public String abuseType;

    public String comment;

    public String contextSubtype;

    public String destinationStreamId;

}
