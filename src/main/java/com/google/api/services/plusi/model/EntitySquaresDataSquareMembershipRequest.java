/*
 * Holds the requester's oid and the nested square the request concerns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySquaresDataSquareMembershipRequest extends GenericJson {
    public String requesterOid;
    public EntitySquaresDataSquare square;
}
