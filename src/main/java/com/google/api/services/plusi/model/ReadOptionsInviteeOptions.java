/*
 * Holds two boxed Boolean flags, includeAccessRequests and includeSquares.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReadOptionsInviteeOptions extends GenericJson {

    public Boolean includeAccessRequests;

    public Boolean includeSquares;

}
