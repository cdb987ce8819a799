/*
 * Wraps a single DataUser in its public user field, which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UserTile extends GenericJson
{
    public DataUser user;
}
