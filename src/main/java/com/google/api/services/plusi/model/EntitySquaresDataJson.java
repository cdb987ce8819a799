/*
 * Converts EntitySquaresData to and from JSON, with one converter for each event list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/** Json helper for 'EntitySquaresData'. */
public final class EntitySquaresDataJson extends EsJson<EntitySquaresData> {
    static final EntitySquaresDataJson INSTANCE = new EntitySquaresDataJson();

    private EntitySquaresDataJson() {
        // Four lists use named converter classes. newModerator and squareNameChange instead get
        // converters that EsJson.buildJson builds here from their model class and field names,
        // placed in the same slot before the field name. Changing either of those models therefore
        // means editing the names listed here.
        super(EntitySquaresData.class, EntitySquaresDataSquareInviteJson.class, "invite",
                EntitySquaresDataSquareMembershipApprovedJson.class, "membershipApproved",
                EntitySquaresDataSquareMembershipRequestJson.class, "membershipRequest",
                EsJson.buildJson(EntitySquaresDataNewModerator.class, "newModeratorOid",
                        "promoterOid", "squareOid", "toOwner"), "newModerator",
                EsJson.buildJson(EntitySquaresDataSquareNameChange.class, "moderatorOid",
                        "newSquareName", "oldSquareName", "squareOid"), "squareNameChange",
                EntitySquaresDataSquareSubscriptionJson.class, "subscription");
    }

    public static EntitySquaresDataJson getInstance() {
        return INSTANCE;
    }
}
