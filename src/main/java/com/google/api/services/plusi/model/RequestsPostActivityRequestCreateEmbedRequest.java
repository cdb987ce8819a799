/*
 * Holds two optional embed-creation objects, one for a square embed and one for a square invite
 * embed.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RequestsPostActivityRequestCreateEmbedRequest extends GenericJson {
    public CreateSquareEmbed createSquareEmbed;
    public CreateSquareInviteEmbed createSquareInviteEmbed;
}
