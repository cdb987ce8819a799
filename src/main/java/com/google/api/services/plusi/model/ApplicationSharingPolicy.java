/*
 * Sharing policy for one application id: whether squares are allowed, which group types are
 * allowed, and whether underage warnings show.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ApplicationSharingPolicy extends GenericJson {

    public Boolean allowSquares;

    public List<String> allowedGroupType;

    public String applicationId;

    public Boolean showUnderageWarnings;
}
