/*
 * Pairs an email string with a user ID string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EmailDeliveryIndicators extends GenericJson {
    public String email;

    public String obfuscatedGaiaUserId;
}
