/*
 * Holds an invitation message, the inviter's oid and the nested square the invite is for.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySquaresDataSquareInvite extends GenericJson {
    public String invitationMessage;
    public String inviterOid;
    public EntitySquaresDataSquare square;
}
