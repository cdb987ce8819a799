/*
 * Holds a square name change: the moderator's oid, the new and old names, and the square's oid.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySquaresDataSquareNameChange extends GenericJson {
    public String moderatorOid;
    public String newSquareName;
    public String oldSquareName;
    public String squareOid;
}
