/*
 * Holds an unread count and a list of unique author oids; numUnread is a boxed Integer, so a
 * missing count stays null rather than zero.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionData extends GenericJson {
    public Integer numUnread;
    public List<String> uniqueAuthorOid;
}
