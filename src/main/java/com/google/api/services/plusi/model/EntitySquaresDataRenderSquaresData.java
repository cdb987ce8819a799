/*
 * Wraps one nested subscription-data object, which stays null when absent.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySquaresDataRenderSquaresData extends GenericJson {
    public EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionData renderSubscriptionData;
}
