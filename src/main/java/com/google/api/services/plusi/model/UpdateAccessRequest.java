/*
 * JSON model of an access decision: a token, a requesterId and a Boolean approveAccess.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateAccessRequest
        extends GenericJson {

    public String accessRequestToken;

    public Boolean approveAccess;

    public String requesterId;

}
