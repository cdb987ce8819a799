/*
 * Data holder for a single type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedRecobarInvitationInfo extends GenericJson {
    public String type;
}
