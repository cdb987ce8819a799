/*
 * Holds an activity id, author oid, read flag and nested square; isRead is a boxed Boolean, so it
 * is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySquaresDataSquareSubscription extends GenericJson {
    public String activityId;
    public String authorOid;
    public Boolean isRead;
    public EntitySquaresDataSquare square;
}
