/*
 * Holds a VerbId with aclConstraint and aclJson strings, rendered sharing rosters, an Integer
 * subscriptionType and a plural message string; unset fields are null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SourceVerbInfo extends GenericJson {
    public String aclConstraint;
    public String aclJson;
    public RenderedSharingRosters renderedSharingRosters;
    public Integer subscriptionType;
    public VerbId verbId;
    public String verbItemPluralMessage;
}
