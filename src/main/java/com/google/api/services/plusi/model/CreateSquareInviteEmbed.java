/*
 * Holds only a communityId string, the same shape as CreateSquareEmbed.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CreateSquareInviteEmbed extends GenericJson {
    public String communityId;
}
