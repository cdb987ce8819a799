/*
 * Describes a user by an id string, plusPageType, userContext and entityTypeId, each null when
 * unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientUserInfo extends GenericJson {
    public String obfuscatedGaiaId;
    public Integer plusPageType;
    public String userContext;
    public Integer entityTypeId;
}
