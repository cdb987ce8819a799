/*
 * Holds a square's name and oid, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySquaresDataSquare extends GenericJson {
    public String name;
    public String oid;
}
