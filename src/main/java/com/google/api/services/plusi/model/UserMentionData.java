/*
 * Identifies a mentioned user by email, a Long userGaiaId or a string userId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UserMentionData extends GenericJson {
    public String email;
    public Long userGaiaId;
    public String userId;
}
