/*
 * Wraps the nested square whose membership was approved.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySquaresDataSquareMembershipApproved extends GenericJson {
    public EntitySquaresDataSquare square;
}
