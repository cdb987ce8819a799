/*
 * Holds a list of new moderator oids plus promoter and square oids; toOwner is a boxed Boolean, so
 * it is null, not false, until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntitySquaresDataNewModerator extends GenericJson {
    public List<String> newModeratorOid;
    public String promoterOid;
    public String squareOid;
    public Boolean toOwner;
}
