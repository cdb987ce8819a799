/*
 * JSON model of a blacklist change: operation, squareId, and the user given as userId, email and
 * displayName strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateBlacklist
        extends GenericJson {

    public String displayName;

    public String email;

    public String operation;

    public String squareId;

    public String userId;

}
